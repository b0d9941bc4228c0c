/*
 * Builds a top-up bottom sheet from five included layouts inside a ConstraintLayout root:
 * settings, two buttons, processing, success and an error alert. The public constructor maps the
 * root into six slots with no viewIds. The private one casts slot 0 as the root and slots 1 to 5
 * as included bindings of the SimOrderToolbarBinding fields. Each include is made a contained
 * binding. invalidateAll(), executeBindings(), hasPendingBindings() and setLifecycleOwner() all
 * visit them in the order toolbarSecondary, numbersCategoryTwo, numbersCategoryOne, toolbarNewSim,
 * toolbarMain.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class TopUpBottomSheetBinding2 extends SimOrderToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // All five includes sit directly in the root at slot 0 and are bound into slots 1 to 5 in
        // the listed order.
        includedLayouts.setIncludes(0, new String[]{"layout_bs_top_up_settings", "layout_bs_two_buttons", "layout_bs_top_up_processing", "layout_bs_top_up_success", "layout_alert_error"}, new int[]{1, 2, 3, 4, 5}, new int[]{R.layout.layout_bs_top_up_settings, R.layout.layout_bs_two_buttons, R.layout.layout_bs_top_up_processing, R.layout.layout_bs_top_up_success, R.layout.layout_alert_error});
    }

    public TopUpBottomSheetBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // viewIds is null, so apart from the root every slot holds an included binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, null));
    }

    // views holds the root view and the included bindings of the layout
    private TopUpBottomSheetBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // The third argument is 5, equal to the number of includes; invalidateAll() writes 32,
        // which is 1 << 5.
        super(bindingComponent, root, 5, (IconButtonRowBinding) views[5], (AnimationBinding) views[3],
                (ImageButtonsBinding) views[4], (ButtonPanelBinding2) views[2],
                (ResultBinding) views[1], (ConstraintLayout) views[0]);
        ViewDataBinding binding = toolbarMain;
        if (binding != null) {
            // Makes this binding the container of the include; the null check skips it if its
            // field is null.
            setContainedBinding(binding);
        }
        ViewDataBinding binding1 = numbersCategoryOne;
        if (binding1 != null) {
            setContainedBinding(binding1);
        }
        ViewDataBinding binding2 = toolbarNewSim;
        if (binding2 != null) {
            setContainedBinding(binding2);
        }
        ViewDataBinding binding3 = numbersCategoryTwo;
        if (binding3 != null) {
            setContainedBinding(binding3);
        }
        ViewDataBinding binding4 = toolbarSecondary;
        if (binding4 != null) {
            setContainedBinding(binding4);
        }
        layRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock, then each include runs its pending bindings
            // outside the lock.
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbarSecondary);
        executeBindingsOn(numbersCategoryTwo);
        executeBindingsOn(numbersCategoryOne);
        executeBindingsOn(toolbarNewSim);
        executeBindingsOn(toolbarMain);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // An include is only asked once this binding's own flag reads 0, and the first include
        // with work ends the check.
        if (toolbarSecondary.hasPendingBindings()) {
            return true;
        }
        if (numbersCategoryTwo.hasPendingBindings()) {
            return true;
        }
        if (numbersCategoryOne.hasPendingBindings()) {
            return true;
        }
        if (toolbarNewSim.hasPendingBindings()) {
            return true;
        }
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32;
        }
        toolbarSecondary.invalidateAll();
        numbersCategoryTwo.invalidateAll();
        numbersCategoryOne.invalidateAll();
        toolbarNewSim.invalidateAll();
        toolbarMain.invalidateAll();
        // The rebind is requested after all five includes are marked, so one scheduled pass
        // reaches each of them through executeBindings().
        requestRebind();
    }

    /**
     * The lifecycle owner is also set on the included items
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarSecondary.setLifecycleOwner(lifecycleOwner);
        numbersCategoryTwo.setLifecycleOwner(lifecycleOwner);
        numbersCategoryOne.setLifecycleOwner(lifecycleOwner);
        toolbarNewSim.setLifecycleOwner(lifecycleOwner);
        toolbarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object boundValue) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
