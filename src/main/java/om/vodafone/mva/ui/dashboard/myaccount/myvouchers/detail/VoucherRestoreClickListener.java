/*
 * Handles a voucher sheet click by action code. Code 0 fills the shared transfer number with the
 * signed-in user's own number and opens the transfer view. Code 1 closes the sheet, and any other
 * code goes back a step.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myvouchers.detail;

import android.view.View;

import om.vodafone.mva.App;
import om.vodafone.mva.MainUiState;

public final class VoucherRestoreClickListener implements View.OnClickListener {
    // Selects which of the fragment's click handlers this instance runs
    public final int action;
    public final BsMyVoucherFragment fragment;

    public VoucherRestoreClickListener(BsMyVoucherFragment bsMyVoucherFragment, int action) {
        this.action = action;
        this.fragment = bsMyVoucherFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Use the user's own number as the target
                MainUiState state = App.state;
                MainUiState.VoucherState voucher = state.voucher;
                // If no user is loaded, the transfer number becomes null instead of keeping an
                // earlier value, and the transfer view still opens.
                String msisdn = state.user.user != null ? state.user.user.getNumber() : null;
                // The number is stored before showTransfer runs, so it is already in the shared
                // state when the view opens.
                voucher.transferNumber = msisdn;
                fragment.showTransfer();
                return;
            }
            case 1:
                fragment.close();
                return;
            default:
                fragment.goBack();
                return;
        }
    }
}
