/*
 * Binds a screen whose root ConstraintLayout holds a content layout and ten included layouts, and
 * keeps the whole tree in step. The constructor collects all twelve slots in one mapBindings pass,
 * hands them to the parent, links each include to this binding and tags the root. After that,
 * executeBindings, invalidateAll, hasPendingBindings and setLifecycleOwner each act on this
 * binding and then on every one of the ten includes.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class MyVoucherTopUpBinding extends DashboardBinding {

    /**
     * All ten includes sit under slot 0, the root, and take slots 2 to 11 in the order of the
     * layout names, so layout_alert_error lands in slot 11. The capacity of 12 counts those ten
     * plus the root and slot 1, the content layout.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(0,
                new String[]{"layout_bs_my_voucher_detail", "layout_bs_my_voucher_scan", "layout_bs_my_voucher_redeem", "layout_bs_my_voucher_transfer", "layout_bs_top_up_form", "layout_bs_top_up_add_number", "layout_bs_my_voucher_confirm", "layout_bs_top_up_processing", "layout_bs_top_up_success", "layout_alert_error"},
                new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11}, new int[]{R.layout.layout_bs_my_voucher_detail, R.layout.layout_bs_my_voucher_scan, R.layout.layout_bs_my_voucher_redeem, R.layout.layout_bs_my_voucher_transfer, R.layout.layout_bs_top_up_form, R.layout.layout_bs_top_up_add_number, R.layout.layout_bs_my_voucher_confirm, R.layout.layout_bs_top_up_processing, R.layout.layout_bs_top_up_success, R.layout.layout_alert_error});
    }

    public long dirtyFlags;

    public MyVoucherTopUpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There is no VIEW_IDS here, so each view is reached by its tag or as an include, never by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, null));
    }

    private MyVoucherTopUpBinding(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingFields) {
        super(bindings, root, 10, (IconButtonRowBinding) bindingFields[11], (PlanListBinding2) bindingFields[6], (PaymentFormBinding) bindingFields[7], (ButtonFormBinding) bindingFields[8], (CheckoutBinding) bindingFields[2], (ProgressActionBinding) bindingFields[4], (CameraFormBinding) bindingFields[3], (LoginFormBinding2) bindingFields[5], (AnimationBinding) bindingFields[9], (ConstraintLayout) bindingFields[1], (ImageButtonsBinding) bindingFields[10], (ConstraintLayout) bindingFields[0]);
        // invalidateAll() overwrites this at the end of the constructor.
        this.dirtyFlags = -1;
        // Reads the includes back from the parent's fields so that each can be linked; a null
        // include is skipped rather than linked.
        ViewDataBinding p1 = this.toolbarInclude;
        ViewDataBinding p2 = this.checkoutInclude;
        ViewDataBinding p3 = this.cameraFormInclude;
        ViewDataBinding p5 = this.progressActionInclude;
        ViewDataBinding p6 = this.loginFormInclude;
        ViewDataBinding p7 = this.planListInclude;
        ViewDataBinding p8 = this.paymentFormInclude;
        ViewDataBinding p9 = this.buttonFormInclude;
        ViewDataBinding p10 = this.animationInclude;
        ViewDataBinding p11 = this.imageButtonsInclude;
        // Link each included binding back to this containing binding.
        if (p1 != null) {
            setContainedBinding(p1);
        }
        if (p2 != null) {
            setContainedBinding(p2);
        }
        if (p3 != null) {
            setContainedBinding(p3);
        }
        if (p5 != null) {
            setContainedBinding(p5);
        }
        if (p6 != null) {
            setContainedBinding(p6);
        }
        if (p7 != null) {
            setContainedBinding(p7);
        }
        if (p8 != null) {
            setContainedBinding(p8);
        }
        if (p9 != null) {
            setContainedBinding(p9);
        }
        if (p10 != null) {
            setContainedBinding(p10);
        }
        // Clears the content layout's tag, and below it the root's tag, once mapping has read
        // them.
        this.contentLayout.setTag(null);
        if (p11 != null) {
            setContainedBinding(p11);
        }
        this.rootLayout.setTag(null);
        // Stores this binding under the dataBinding tag id, so DataBindingUtil.getBinding on the
        // root returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are cleared under the lock before the includes run, so an invalidation that
        // arrives during the pass sets a fresh flag instead of being wiped.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The layout itself binds nothing; each include is forced to bind now, in this fixed
        // order.
        executeBindingsOn(this.loginFormInclude);
        executeBindingsOn(this.paymentFormInclude);
        executeBindingsOn(this.planListInclude);
        executeBindingsOn(this.buttonFormInclude);
        executeBindingsOn(this.checkoutInclude);
        executeBindingsOn(this.cameraFormInclude);
        executeBindingsOn(this.progressActionInclude);
        executeBindingsOn(this.animationInclude);
        executeBindingsOn(this.imageButtonsInclude);
        executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Includes are polled outside the lock, one after another, and all must be non-null; the
        // first pending one returns true.
        if (this.loginFormInclude.hasPendingBindings()) {
            return true;
        }
        if (this.paymentFormInclude.hasPendingBindings()) {
            return true;
        }
        if (this.planListInclude.hasPendingBindings()) {
            return true;
        }
        if (this.buttonFormInclude.hasPendingBindings()) {
            return true;
        }
        if (this.checkoutInclude.hasPendingBindings()) {
            return true;
        }
        if (this.cameraFormInclude.hasPendingBindings()) {
            return true;
        }
        if (this.progressActionInclude.hasPendingBindings()) {
            return true;
        }
        if (this.animationInclude.hasPendingBindings()) {
            return true;
        }
        if (this.imageButtonsInclude.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is 1 << 10, the bit above the ten local field ids. It keeps hasPendingBindings
            // true until executeBindings sets the flags back to zero.
            this.dirtyFlags = 1024;
        }
        // Each include is invalidated too, so every nested layout rebinds on the next pass.
        this.loginFormInclude.invalidateAll();
        this.paymentFormInclude.invalidateAll();
        this.planListInclude.invalidateAll();
        this.buttonFormInclude.invalidateAll();
        this.checkoutInclude.invalidateAll();
        this.cameraFormInclude.invalidateAll();
        this.progressActionInclude.invalidateAll();
        this.animationInclude.invalidateAll();
        this.imageButtonsInclude.invalidateAll();
        this.toolbarInclude.invalidateAll();
        // Schedules the pending bindings through the library instead of running executeBindings at
        // once.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // The parent takes the owner first and then each include, so the nested bindings observe
        // under the same owner.
        super.setLifecycleOwner(owner);
        this.loginFormInclude.setLifecycleOwner(owner);
        this.paymentFormInclude.setLifecycleOwner(owner);
        this.planListInclude.setLifecycleOwner(owner);
        this.buttonFormInclude.setLifecycleOwner(owner);
        this.checkoutInclude.setLifecycleOwner(owner);
        this.cameraFormInclude.setLifecycleOwner(owner);
        this.progressActionInclude.setLifecycleOwner(owner);
        this.animationInclude.setLifecycleOwner(owner);
        this.imageButtonsInclude.setLifecycleOwner(owner);
        this.toolbarInclude.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
