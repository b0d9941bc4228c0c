/*
 * Routes a voucher sheet click by action code. Code 0 closes the sheet, 1 sets the shared voucher
 * step to 5 and shows the secret-code view, and any other code goes back a step.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myvouchers.detail;

import android.view.View;

import om.vodafone.mva.App;

public final class VoucherToggleClickListener implements View.OnClickListener {
    // Selects which of the fragment's click handlers this instance runs
    public final int action;
    public final BsMyVoucherFragment fragment;

    public VoucherToggleClickListener(BsMyVoucherFragment bsMyVoucherFragment, int action) {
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
                // The step is set first, so the shared state already reads 5 when the secret-code
                // view is shown.
                App.state.voucher.setStep(5);
                fragment.showVoucherSecretCode();
                return;
            default:
                fragment.goBack();
                return;
        }
    }
}
