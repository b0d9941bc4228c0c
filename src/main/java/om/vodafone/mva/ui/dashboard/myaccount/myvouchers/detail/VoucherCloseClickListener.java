/*
 * Routes a voucher sheet click by a fixed action code. Code 0 closes the sheet, and any other
 * code, such as 1 or 5, opens the transfer view. Nothing is read or stored here, and each call
 * goes straight to the fragment.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myvouchers.detail;

import android.view.View;

public final class VoucherCloseClickListener implements View.OnClickListener {
    // Selects which of the fragment's click handlers this instance runs
    public final int action;
    public final BsMyVoucherFragment fragment;

    public VoucherCloseClickListener(BsMyVoucherFragment bsMyVoucherFragment, int action) {
        this.action = action;
        this.fragment = bsMyVoucherFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                fragment.close();
                return;
            default:
                fragment.showTransfer();
                return;
        }
    }
}
