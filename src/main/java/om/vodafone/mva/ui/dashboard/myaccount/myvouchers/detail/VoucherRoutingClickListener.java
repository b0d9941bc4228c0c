/*
 * Handles a voucher sheet click by action code. Code 0 closes the sheet, and code 1 moves the
 * shared voucher step to 4 and shows payment methods. Any other code repeats work based on the
 * last recorded request: it reads the stored use case name from shared app state and runs the
 * fragment action that matches it. That path depends on a name having been recorded earlier.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myvouchers.detail;

import android.view.View;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import app.vodafone.mva.databinding.DashboardBinding;
import om.vodafone.mva.domain.usecase.TransferVoucherUseCase;
import om.vodafone.mva.domain.usecase.ValidateNumberUseCase;
import om.vodafone.mva.domain.usecase.ValidateVoucherSecretCodeUseCase;
import om.vodafone.mva.domain.usecase.PaymentDataUseCase;
import om.vodafone.mva.domain.usecase.RedeemVoucherUseCase;
import om.vodafone.mva.domain.usecase.BuyVoucherUseCase;

public final class VoucherRoutingClickListener implements View.OnClickListener {
    // Selects which of the fragment's click handlers this instance runs
    public final int action;
    public final BsMyVoucherFragment fragment;

    public VoucherRoutingClickListener(BsMyVoucherFragment bsMyVoucherFragment, int action) {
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
                // The step is set before the payment methods are shown, so the state already reads
                // 4 when they appear.
                App.state.voucher.setStep(4);
                fragment.showPaymentMethods(true);
                return;
            default: {
                // Repeats the action of the last requested use case
                String useCaseName = App.state.lastRequest.useCaseName;
                // The names are checked in this order and only the first passing branch runs. A
                // null or unmatched name does nothing.
                if (g0.b(useCaseName, PaymentDataUseCase.class.getName())) {
                    fragment.loadPaymentData();
                } else if (g0.b(useCaseName, ValidateVoucherSecretCodeUseCase.class.getName())) {
                    fragment.validateSecretCode();
                } else if (g0.b(useCaseName, TransferVoucherUseCase.class.getName())) {
                    // A transfer is only sent again at step 2, after the login form's email input
                    // is cleared. At any other step the sheet closes instead.
                    if (App.state.voucher.step == 2) {
                        ((DashboardBinding) fragment.getBinding()).loginFormInclude.emailInput.setText("");
                        fragment.transferVoucher();
                    } else {
                        fragment.close();
                    }
                } else if (g0.b(useCaseName, RedeemVoucherUseCase.class.getName())) {
                    // A redeem is not run again here, and the sheet closes.
                    fragment.close();
                } else if (g0.b(useCaseName, BuyVoucherUseCase.class.getName())) {
                    fragment.buyVoucher();
                } else if (g0.b(useCaseName, ValidateNumberUseCase.class.getName())) {
                    fragment.validateNumber();
                }
                return;
            }
        }
    }
}
