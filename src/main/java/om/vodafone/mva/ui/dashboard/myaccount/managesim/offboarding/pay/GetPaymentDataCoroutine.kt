/*
 * Runs as a suspending block that tracks and resets the view model's payment card use case, then
 * executes that same use case with an OFFBOARDING input.
 */
package om.vodafone.mva.ui.dashboard.myaccount.managesim.offboarding.pay

import kotlinx.coroutines.CoroutineScope
import om.vodafone.mva.domain.usecase.PaymentDataUseCase

class GetPaymentDataCoroutine(
    private val viewModel: BsOffboardingPayViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // apply sets the event name on the same instance that trackAndReset then runs on.
        viewModel.paymentCardUseCase.value.apply { eventName = "CLOSE CONNECTION" }.trackAndReset()
        val value = viewModel.paymentCardUseCase.value
        val input = PaymentDataUseCase.Input("OFFBOARDING")
        value.execute(input)
    }
}
