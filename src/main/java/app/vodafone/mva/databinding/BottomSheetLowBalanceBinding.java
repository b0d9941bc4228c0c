/*
 * Builds the view binding for a bottom-sheet layout with two included layouts (a form and an error
 * alert) and one tagged ConstraintLayout, placed into four slots for the SplitBinding superclass.
 * After construction, each pass clears this class's flags and then hands execution, pending
 * checks, invalidation and the lifecycle owner to the two included bindings. splitRight is always
 * handled before splitLeft.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class BottomSheetLowBalanceBinding extends SplitBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The included bindings go into slots 2 and 3, under the root at slot 0. Slot 1 is left
        // for the tagged ConstraintLayout, which is why the table size is 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"layout_bs_low6_form", "layout_alert_error"},
                new int[] {2, 3},
                new int[] {R.layout.layout_bs_low6_form, R.layout.layout_alert_error});
    }

    public long mDirtyFlags = -1L;

    public BottomSheetLowBalanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private BottomSheetLowBalanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed here lines up with the flag value 4 (1 << 2) that invalidateAll sets.
        super(bindingComponent, root, 2,
                (IconButtonRowBinding) bindings[3],
                (TextInputFormBinding2) bindings[2],
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[0]
        );
        setContainedBinding(splitLeft);
        setContainedBinding(splitRight);
        splitRoot.setTag(null);
        // Clears the tag that mapBindings used to find this view; the binding now holds the view
        // directly.
        splitFooter.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to -1L, so the first pending value
        // becomes 4 and a first binding pass is requested.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        executeBindingsOn(splitRight);
        executeBindingsOn(splitLeft);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are read under the lock, while the children are asked outside it. The
            // check stops at the first true answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (splitRight.hasPendingBindings()) {
            return true;
        }
        if (splitLeft.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4;
        }
        splitRight.invalidateAll();
        splitLeft.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        splitRight.setLifecycleOwner(lifecycleOwner);
        splitLeft.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields, so no field change ever marks it
        // dirty.
        return false;
    }
}
