/*
 * Binds a bottom sheet root that holds only three included layouts and no id-mapped views. The
 * public constructor maps four slots with the includes only, and the private constructor casts
 * them, links each included binding to this one and invalidates. From then on, every invalidate,
 * pending check, lifecycle owner or execute pass goes to this binding and then to includeHeader,
 * includeButtons and includeFooter in that order. These calls use the included bindings without
 * null checks, so all three must exist.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class VoucherBottomSheetBinding extends SectionBinding {

    /**
     * Has no view id map because every mapped slot besides the root comes from these includes.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Starts as all ones; invalidateAll() in the constructor then sets it to 8.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // All three includes sit in the root at slot 0: layout_bs_voucher_apply fills slot 1,
        // layout_bs_voucher_processing slot 2 and layout_alert_error slot 3, which is why
        // mapBindings gets 4 slots and a null id map.
        sIncludes.setIncludes(0, new String[] {"layout_bs_voucher_apply", "layout_bs_voucher_processing", "layout_alert_error"}, new int[] {1, 2, 3}, new int[] {om.vodafone.mva.R.layout.layout_bs_voucher_apply, om.vodafone.mva.R.layout.layout_bs_voucher_processing, om.vodafone.mva.R.layout.layout_alert_error});
    }

    public VoucherBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private VoucherBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 declares three local fields. Slot 1 is cast to FormBaseBinding, slot 3 to
        // IconButtonRowBinding and slot 2 to LottieBinding, passed in that order, then the root
        // from slot 0.
        super(bindingComponent, root, 3 ,(FormBaseBinding) bindings[1],(IconButtonRowBinding) bindings[3],(LottieBinding) bindings[2],(androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        // links the included bindings back to this one
        if (this.includeHeader != null) {
            setContainedBinding(this.includeHeader);
        }
        if (this.includeFooter != null) {
            setContainedBinding(this.includeFooter);
        }
        if (this.includeButtons != null) {
            setContainedBinding(this.includeButtons);
        }
        this.layRoot.setTag(null);
        // links the root view to this binding
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the three setContainedBinding calls, so the included bindings already forward
        // their rebind requests here.
        invalidateAll();
    }

    // marks all bindings dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8 is 1 shifted left by the 3 local fields passed to super; being nonzero, it keeps
            // this binding pending until executeBindings() clears it.
            mDirtyFlags = 8L;
        }
        includeHeader.invalidateAll();
        includeButtons.invalidateAll();
        includeFooter.invalidateAll();
        requestRebind();
    }

    // true while this or an included binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included bindings are checked outside this binding's lock, and the first pending one
        // ends the check.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeButtons.hasPendingBindings()) {
            return true;
        }
        if (includeFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // passes the lifecycle owner on to the included layouts
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeButtons.setLifecycleOwner(lifecycleOwner);
        includeFooter.setLifecycleOwner(lifecycleOwner);
    }

    // this layout has no variables
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    // runs the pending bindings, including those of the included layouts
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included bindings run their pending work inside this pass, in the same order used by
        // invalidateAll().
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeButtons);
        executeBindingsOn(includeFooter);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
