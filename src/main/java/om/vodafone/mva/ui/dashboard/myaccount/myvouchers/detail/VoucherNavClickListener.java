/*
 * Routes a voucher sheet click by action code. Code 0 opens the transfer view, 1 closes the sheet,
 * and any other value, negative ones included, goes back a step. Each click makes exactly one
 * fragment call and returns.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myvouchers.detail;

import android.view.View;

public final class VoucherNavClickListener implements View.OnClickListener {
    // Selects which of the fragment's click handlers this instance runs
    public final int action;
    public final BsMyVoucherFragment fragment;

    public VoucherNavClickListener(BsMyVoucherFragment bsMyVoucherFragment, int action) {
        this.action = action;
        this.fragment = bsMyVoucherFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                fragment.showTransfer();
                return;
            case 1:
                fragment.close();
                return;
            default:
                fragment.goBack();
                return;
        }
    }
}
