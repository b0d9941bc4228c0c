/*
 * Routes a voucher sheet click by action code. Code 0 closes the sheet, and any other code opens
 * the next page. The fragment reference is fixed at construction, so the listener always acts on
 * the sheet that created it.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myvouchers.detail;

import android.view.View;

public final class VoucherPageClickListener implements View.OnClickListener {
    // Selects which of the fragment's click handlers this instance runs
    public final int action;
    public final BsMyVoucherFragment fragment;

    public VoucherPageClickListener(BsMyVoucherFragment bsMyVoucherFragment, int action) {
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
                fragment.openNextPage();
                return;
        }
    }
}
