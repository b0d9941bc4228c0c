/*
 * Builds the view binding for a bottom-sheet layout that includes four layouts into slots 2 to 5,
 * plus a tagged ConstraintLayout at slot 1. The constructor casts the six slots into the
 * QuadBinding superclass and links the four included bindings as children. It then requests a
 * first pass. The execute, pending, invalidate and lifecycle methods all visit the children in the
 * same order: quadOne, quadThree, quadDivider, quadTwo. This class itself only keeps a dirty-flag
 * word that it sets and clears.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class BottomSheetPayBillBinding extends QuadBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Six slots: the root at 0, one tagged view at 1 and four includes. If a layout is added
        // or removed, this size, the three arrays below and the mapBindings count must all change
        // together.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"layout_bs_pay_bill_confirm", "layout_bs_top_up_processing", "layout_bs_add_on_success", "layout_alert_error"},
                new int[] {2, 3, 4, 5},
                new int[] {R.layout.layout_bs_pay_bill_confirm, R.layout.layout_bs_top_up_processing, R.layout.layout_bs_add_on_success, R.layout.layout_alert_error});
    }

    public long mDirtyFlags = -1L;

    public BottomSheetPayBillBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 here has to equal the IncludedLayouts size, or the slot indices used in the
        // private constructor would not exist.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private BottomSheetPayBillBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers, not the order of the arrays above: the confirm
        // include at 2 is passed first, and the error alert at 5 is passed second.
        super(bindingComponent, root, 4,
                (InputFormBinding4) bindings[2],
                (IconButtonRowBinding) bindings[5],
                (AnimationBinding) bindings[3],
                (ConstraintLayout) bindings[1],
                (ImageTextBinding) bindings[4],
                (ConstraintLayout) bindings[0]
        );
        setContainedBinding(quadOne);
        setContainedBinding(quadTwo);
        setContainedBinding(quadThree);
        quadRoot.setTag(null);
        // Each of the four includes is registered as a child, whichever field name the superclass
        // gives it.
        setContainedBinding(quadDivider);
        quadFooter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // The includes are executed in a fixed order. This class binds no values of its own, so
        // the only work is to clear the flags and push down to the children.
        executeBindingsOn(quadOne);
        executeBindingsOn(quadThree);
        executeBindingsOn(quadDivider);
        executeBindingsOn(quadTwo);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (quadOne.hasPendingBindings()) {
            return true;
        }
        if (quadThree.hasPendingBindings()) {
            return true;
        }
        if (quadDivider.hasPendingBindings()) {
            return true;
        }
        if (quadTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 is 1 << 4, matching the count of 4 passed to the superclass.
            mDirtyFlags = 16;
        }
        quadOne.invalidateAll();
        quadThree.invalidateAll();
        quadDivider.invalidateAll();
        quadTwo.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to every child so that observers inside the includes use the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        quadOne.setLifecycleOwner(lifecycleOwner);
        quadThree.setLifecycleOwner(lifecycleOwner);
        quadDivider.setLifecycleOwner(lifecycleOwner);
        quadTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
