/*
 * Builds the view binding for a bottom-sheet layout whose root includes three other layouts, plus
 * one ConstraintLayout found by its binding tag. The constructor maps the view tree into five
 * slots and passes them to the ThreeSlotBinding superclass. It then registers the three included
 * bindings as children and invalidates everything. Every later call only clears this class's own
 * dirty flags, or forwards execute, pending-check, invalidate and lifecycle calls to the three
 * included bindings.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class BottomSheetAddOnBinding extends ThreeSlotBinding {

    /**
     * Says that slot 0, the root, includes three layouts whose bindings go into slots 2, 3 and 4;
     * the name, slot and layout-resource arrays are matched by position, so they must stay in the
     * same order.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_bs_add_on_confirm", "layout_bs_add_on_success", "layout_alert_error"},
                new int[] {2, 3, 4},
                new int[] {R.layout.layout_bs_add_on_confirm, R.layout.layout_bs_add_on_success, R.layout.layout_alert_error});
    }

    public long mDirtyFlags = -1L;

    public BottomSheetAddOnBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 5 sizes the array that mapBindings returns and must match the IncludedLayouts
        // size: the root at 0, the tagged ConstraintLayout at 1 and the includes at 2 to 4. With
        // no id table, slot 1 can only be found through its tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private BottomSheetAddOnBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3,
                (ButtonPanelBinding3) bindings[2],
                (IconButtonRowBinding) bindings[4],
                (ConstraintLayout) bindings[1],
                (ImageTextBinding) bindings[3],
                (ConstraintLayout) bindings[0]
        );
        // Registers this binding as the container of each included binding, so a rebind request
        // from inside an include is routed up to this binding.
        setContainedBinding(slotOne);
        setContainedBinding(slotThree);
        slotRoot.setTag(null);
        setContainedBinding(slotTwo);
        slotFooter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                // Flags are cleared under the lock before the children run; this class binds no
                // expressions itself, so nothing else reads them here.
                mDirtyFlags = 0;
        }
        executeBindingsOn(slotOne);
        executeBindingsOn(slotTwo);
        executeBindingsOn(slotThree);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (slotOne.hasPendingBindings()) {
            return true;
        }
        if (slotTwo.hasPendingBindings()) {
            return true;
        }
        if (slotThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8 is 1 << 3, where 3 is the count passed to the superclass. Any non-zero value makes
            // hasPendingBindings return true, and this replaces the all-bits -1L set by the field
            // initializer.
            mDirtyFlags = 8;
        }
        slotOne.invalidateAll();
        slotTwo.invalidateAll();
        slotThree.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        slotOne.setLifecycleOwner(lifecycleOwner);
        slotTwo.setLifecycleOwner(lifecycleOwner);
        slotThree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, so no variable set on this binding reaches
        // the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
