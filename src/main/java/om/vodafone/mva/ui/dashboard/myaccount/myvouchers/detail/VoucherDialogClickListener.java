/*
 * Routes a voucher sheet click by action code across three handlers. Code 0 closes the sheet, 1
 * validates the entered secret code, and any other value goes back a step. The listener keeps no
 * state beyond the code and fragment set at construction.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myvouchers.detail;

import android.view.View;

public final class VoucherDialogClickListener implements View.OnClickListener {
    // Selects which of the fragment's click handlers this instance runs
    public final int action;
    public final BsMyVoucherFragment fragment;

    public VoucherDialogClickListener(BsMyVoucherFragment bsMyVoucherFragment, int action) {
        this.action = action;
        this.fragment = bsMyVoucherFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                fragment.close();
                return;
            case 1:
                fragment.validateSecretCode();
                return;
            default:
                fragment.goBack();
                return;
        }
    }
}
