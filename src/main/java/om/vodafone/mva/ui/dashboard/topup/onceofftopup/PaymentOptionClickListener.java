/*
 * Handles clicks for one of two modes fixed at construction. Mode 0 opens the add-number screen.
 * Any other mode retries the flow: it looks up which use case ran last in the shared app settings
 * and repeats that step on the fragment or its view model.
 */
package om.vodafone.mva.ui.dashboard.topup.onceofftopup;

import android.view.View;


import java.util.Objects;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.domain.usecase.ValidateNumberUseCase;
import om.vodafone.mva.domain.usecase.PaymentDataUseCase;
import om.vodafone.mva.domain.usecase.GetVoucherDetailUseCase;
import om.vodafone.mva.domain.usecase.CreateOnceOffTopUpUseCase;

public final class PaymentOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final BsOnceOffTopUpFragment fragment;

    public PaymentOptionClickListener(BsOnceOffTopUpFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                BsOnceOffTopUpFragment fragment = this.fragment;
                fragment.showAddTopUpNumberScreen();
                return;
            }
            default: {
                BsOnceOffTopUpFragment fragment = this.fragment;
                // Repeats the step of the use case that ran last
                String lastUseCase = App.appSettings.useCaseState.useCaseName;
                // Each test matches the stored name against a use case class's fully qualified
                // name. A name that matches none of the four leaves the click without effect.
                if (g0.b(lastUseCase, PaymentDataUseCase.class.getName())) {
                    // Progress is shown before the view model is asked for payment data, and
                    // requireNonNull throws a NullPointerException when getViewModel returns null.
                    fragment.showProgressScreen();
                    BsOnceOffTopUpViewModel model = fragment.getViewModel();
                    Objects.requireNonNull(model);
                    model.getPaymentData();
                } else if (g0.b(lastUseCase, GetVoucherDetailUseCase.class.getName())) {
                    // At step 2 the voucher flow goes back to the QR scan instead of fetching the
                    // voucher details again.
                    if (fragment.getViewModel().getStep() == 2) {
                        fragment.showQrScanScreen(true);
                    } else {
                        fragment.getViewModel().getVoucherDetail();
                    }
                } else if (g0.b(lastUseCase, CreateOnceOffTopUpUseCase.class.getName())) {
                    fragment.restartTopUp();
                } else if (g0.b(lastUseCase, ValidateNumberUseCase.class.getName())) {
                    fragment.requestValidateNumber();
                }
                return;
            }
        }
    }
}
