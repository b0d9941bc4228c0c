package om.vodafone.mva.ui.onboarding.payment

import om.vodafone.mva.App

/**
 * Action to reset payment flag and handle error state.
 */
class ResetFlagAction(
    private val paymentFragment: UtilsPaymentFragment
) : () -> Unit {
    override fun invoke() {
        // The flag is cleared before the error state is shown.
        App.appSettings.paymentGatewayState.flag = false
        paymentFragment.handleErrorState(2)
    }
}
