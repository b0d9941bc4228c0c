/*
 * One dialog click listener class shared by five screens, with kind choosing the target type and
 * the action. The kinds are: 0 confirms the payment dialog, 1 applies a voucher, 2 moves the SIM
 * delivery map to the current location, 3 selects the PAY_AT_CHECKOUT payment method, and any
 * other value retries the splash screen's load. The target is cast to the type that kind expects,
 * so a mismatched pair throws ClassCastException only when clicked.
 */
package om.vodafone.mva.ui.onboarding.payment;

import android.view.View;

import kotlinx.coroutines.g0;

import om.vodafone.mva.R;
import app.vodafone.mva.databinding.AnimatedPanelBinding;
import om.vodafone.mva.ui.common.utils.UtilsUI;
import om.vodafone.mva.ui.onboarding.payment.voucher.BsApplyVoucherFragment;
import om.vodafone.mva.ui.onboarding.simdelivery.SimDeliveryController;
import om.vodafone.mva.ui.onboarding.simdelivery.simdeliveryconfirm.SimDeliveryConfirmPresenter;
import om.vodafone.mva.ui.splash.SplashFragment;
import om.vodafone.mva.ui.splash.SplashViewModel;

public final class PaymentDialogClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public PaymentDialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                UtilsPaymentFragment paymentFragment = (UtilsPaymentFragment) target;
                g0.k(paymentFragment, "this$0");
                paymentFragment.getViewModel().confirmDialog();
                return;

            case 1:
                BsApplyVoucherFragment voucherFragment = (BsApplyVoucherFragment) target;
                g0.k(voucherFragment, "this$0");
                voucherFragment.applyVoucher();
                return;

            case 2:
                SimDeliveryController controller = (SimDeliveryController) target;
                g0.k(controller, "this$0");
                controller.moveToCurrentLocation(true);
                return;

            case 3:
                SimDeliveryConfirmPresenter confirmPresenter = (SimDeliveryConfirmPresenter) target;
                g0.k(confirmPresenter, "this$0");
                // The payment method is passed as a fixed string, so it must match whatever value
                // the presenter compares it against.
                confirmPresenter.onPaymentMethodSelected("PAY_AT_CHECKOUT");
                return;

            // Any kind other than 0 to 3 lands here, including negative values.
            default:
                SplashFragment sf = (SplashFragment) target;
                g0.k(sf, "this$0");
                // The splash retry sets the status bar colour, hides the error panel, shows the
                // main panel and then starts loading again. Switching the panels first means the
                // main layout is already visible while doInitialLoad runs.
                UtilsUI.INSTANCE.setFragmentStatusBarColor(sf, R.color.color_primary);
                AnimatedPanelBinding binding = (AnimatedPanelBinding) sf.getBinding();
                View layContentView = binding.animationPanel.layoutRoot;
                g0.j(layContentView, "layError.layContent");
                layContentView.setVisibility(View.GONE);
                View layMainView = binding.panelLayout;
                g0.j(layMainView, "layMain");
                layMainView.setVisibility(View.VISIBLE);
                ((SplashViewModel) sf.getViewModel()).doInitialLoad();
                return;
        }
    }
}
