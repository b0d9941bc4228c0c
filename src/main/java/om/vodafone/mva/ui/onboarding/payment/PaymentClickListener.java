/*
 * One click listener class shared by three screens, with kind choosing which one. Kind 0 drives
 * the payment fragment's view model, kind 1 confirms on the SIM delivery presenter, and every
 * other value asks the SIM delivery intro fragment for location permission. The target is cast to
 * the type that kind expects, so a mismatched pair throws ClassCastException only when clicked.
 */
package om.vodafone.mva.ui.onboarding.payment;

import android.view.View;

import com.google.android.gms.measurement.internal.e1;

import kotlinx.coroutines.g0;

import om.vodafone.mva.ui.onboarding.simdelivery.simdeliveryconfirm.SimDeliveryConfirmPresenter;
import om.vodafone.mva.ui.onboarding.simdelivery.simdeliveryintro.SimDeliveryIntroFragment;

public final class PaymentClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public PaymentClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                UtilsPaymentFragment paymentFragment = (UtilsPaymentFragment) target;
                g0.k(paymentFragment, "this$0");
                // The result of e1.m() decides which call runs: true calls
                // checkPaymentAvailability, false calls completePayment.
                if (e1.m()) {
                    paymentFragment.getViewModel().checkPaymentAvailability();
                } else {
                    paymentFragment.getViewModel().completePayment();
                }
                return;

            case 1:
                SimDeliveryConfirmPresenter confirmPresenter = (SimDeliveryConfirmPresenter) target;
                g0.k(confirmPresenter, "this$0");
                confirmPresenter.onConfirmPressed();
                return;

            // Every kind other than 0 and 1 lands here, including negative values.
            default:
                SimDeliveryIntroFragment introFragment = (SimDeliveryIntroFragment) target;
                g0.k(introFragment, "this$0");
                // The answer comes back through the fragment's onRequestPermissionsResult with
                // request code 101, so that code must match there.
                introFragment.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 101);
                return;
        }
    }
}
