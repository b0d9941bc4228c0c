package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

/**
 * Binding whose view tree holds ten included layouts. The slot numbers in INCLUDES, the count of
 * 12 and the casts in the private constructor must all agree.
 */
public class MyVoucherTopUpBinding extends DashboardBinding {

    public static final ViewDataBinding.d INCLUDES;

    static {
        INCLUDES = new ViewDataBinding.d(12);
        // The includes attach under slot 0. Layout names, slot numbers and layout resources are
        // parallel arrays and must keep the same length and order. With no VIEW_IDS table, slots 2
        // to 11 are the includes and nothing else.
        INCLUDES.a(0,
                new String[]{"layout_bs_my_voucher_detail", "layout_bs_my_voucher_scan", "layout_bs_my_voucher_redeem", "layout_bs_my_voucher_transfer", "layout_bs_top_up_form", "layout_bs_top_up_add_number", "layout_bs_my_voucher_confirm", "layout_bs_top_up_processing", "layout_bs_top_up_success", "layout_alert_error"},
                new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11}, new int[]{R.layout.layout_bs_my_voucher_detail, R.layout.layout_bs_my_voucher_scan, R.layout.layout_bs_my_voucher_redeem, R.layout.layout_bs_my_voucher_transfer, R.layout.layout_bs_top_up_form, R.layout.layout_bs_top_up_add_number, R.layout.layout_bs_my_voucher_confirm, R.layout.layout_bs_top_up_processing, R.layout.layout_bs_top_up_success, R.layout.layout_alert_error});
    }

    public long dirtyFlags;

    public MyVoucherTopUpBinding(androidx.databinding.c bindingComponent, View root) {
        this(bindingComponent, root, o(bindingComponent, root, 12, INCLUDES, null));
    }

    private MyVoucherTopUpBinding(androidx.databinding.c bindings, View root, Object[] bindingFields) {
        // The casts follow the superclass parameter order, not slot order. For example, slot 11,
        // the layout_alert_error include, goes first as IconButtonRowBinding. The 10 is
        // localFieldCount.
        super(bindings, root, 10, (IconButtonRowBinding) bindingFields[11], (PlanListBinding2) bindingFields[6], (PaymentFormBinding) bindingFields[7], (ButtonFormBinding) bindingFields[8], (CheckoutBinding) bindingFields[2], (ProgressActionBinding) bindingFields[4], (CameraFormBinding) bindingFields[3], (LoginFormBinding2) bindingFields[5], (AnimationBinding) bindingFields[9], (ConstraintLayout) bindingFields[1], (ImageButtonsBinding) bindingFields[10], (ConstraintLayout) bindingFields[0]);
        // l() overwrites this at the end of the constructor.
        this.dirtyFlags = -1;
        ViewDataBinding p1 = this.toolbarInclude;
        ViewDataBinding p2 = this.topUpFormInclude;
        ViewDataBinding p3 = this.addNumberInclude;
        ViewDataBinding p5 = this.confirmInclude;
        ViewDataBinding p6 = this.detailInclude;
        ViewDataBinding p7 = this.redeemInclude;
        ViewDataBinding p8 = this.scanInclude;
        ViewDataBinding p9 = this.transferInclude;
        ViewDataBinding p10 = this.processingInclude;
        ViewDataBinding p11 = this.successInclude;
        // Link each included binding back to this containing binding.
        if (p1 != null) {
            p1.v = this;
        }
        if (p2 != null) {
            p2.v = this;
        }
        if (p3 != null) {
            p3.v = this;
        }
        if (p5 != null) {
            p5.v = this;
        }
        if (p6 != null) {
            p6.v = this;
        }
        if (p7 != null) {
            p7.v = this;
        }
        if (p8 != null) {
            p8.v = this;
        }
        if (p9 != null) {
            p9.v = this;
        }
        if (p10 != null) {
            p10.v = this;
        }
        this.contentLayout.setTag(null);
        if (p11 != null) {
            p11.v = this;
        }
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag, so it can be
        // found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        l();
    }

    @Override
    public void g() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.detailInclude.h();
        this.scanInclude.h();
        this.redeemInclude.h();
        this.transferInclude.h();
        this.topUpFormInclude.h();
        this.addNumberInclude.h();
        this.confirmInclude.h();
        this.processingInclude.h();
        this.successInclude.h();
        this.toolbarInclude.h();
    }

    @Override
    public boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.detailInclude.j()) {
            return true;
        }
        if (this.scanInclude.j()) {
            return true;
        }
        if (this.redeemInclude.j()) {
            return true;
        }
        if (this.transferInclude.j()) {
            return true;
        }
        if (this.topUpFormInclude.j()) {
            return true;
        }
        if (this.addNumberInclude.j()) {
            return true;
        }
        if (this.confirmInclude.j()) {
            return true;
        }
        if (this.processingInclude.j()) {
            return true;
        }
        if (this.successInclude.j()) {
            return true;
        }
        if (this.toolbarInclude.j()) {
            return true;
        }
        return false;
    }

    @Override
    public void l() {
        synchronized (this) {
            this.dirtyFlags = 1024;
        }
        this.detailInclude.l();
        this.scanInclude.l();
        this.redeemInclude.l();
        this.transferInclude.l();
        this.topUpFormInclude.l();
        this.addNumberInclude.l();
        this.confirmInclude.l();
        this.processingInclude.l();
        this.successInclude.l();
        this.toolbarInclude.l();
        q();
    }

    @Override
    public boolean s(int variableId, Object value) {
        return true;
    }

    @Override
    public void r(androidx.lifecycle.q owner) {
        super.r(owner);
        this.detailInclude.r(owner);
        this.scanInclude.r(owner);
        this.redeemInclude.r(owner);
        this.transferInclude.r(owner);
        this.topUpFormInclude.r(owner);
        this.addNumberInclude.r(owner);
        this.confirmInclude.r(owner);
        this.processingInclude.r(owner);
        this.successInclude.r(owner);
        this.toolbarInclude.r(owner);
    }
}
