/*
 * Routes a voucher sheet click by action code. Code 0 goes back a step, and any other code, for
 * example 1, starts buying a voucher. Both fields are fixed at construction, so one instance
 * always runs the same handler.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myvouchers.detail;

import android.view.View;

public final class VoucherHelpClickListener implements View.OnClickListener {
    // Selects which of the fragment's click handlers this instance runs
    public final int action;
    public final BsMyVoucherFragment fragment;

    public VoucherHelpClickListener(BsMyVoucherFragment bsMyVoucherFragment, int action) {
        this.action = action;
        this.fragment = bsMyVoucherFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                fragment.goBack();
                return;
            default:
                fragment.buyVoucher();
                return;
        }
    }
}
