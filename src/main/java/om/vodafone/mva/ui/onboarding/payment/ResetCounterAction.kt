package om.vodafone.mva.ui.onboarding.payment

import om.vodafone.mva.App

/**
 * Action to reset payment counter and retry payment.
 */
class ResetCounterAction(
    private val paymentFragment: UtilsPaymentFragment
) : () -> Unit {
    override fun invoke() {
        // Counter is zeroed first so the retry starts counting from scratch.
        App.appSettings.paymentGatewayState.counter = 0
        paymentFragment.tryPaymentWithRetry(refCreated = false)
    }
}
