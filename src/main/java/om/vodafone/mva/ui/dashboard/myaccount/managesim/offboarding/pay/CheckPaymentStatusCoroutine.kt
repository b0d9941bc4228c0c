/*
 * Runs as a suspending block that executes the view model's payment status use case with the
 * payment id from the stored payment gateway state.
 */
package om.vodafone.mva.ui.dashboard.myaccount.managesim.offboarding.pay

import kotlinx.coroutines.CoroutineScope
import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.CheckPaymentStatusUseCase

class CheckPaymentStatusCoroutine(
    private val viewModel: BsOffboardingPayViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val value = viewModel.paymentStatusUseCase.value
        // If the gateway URL or its payment id is null, an empty id is passed and the call still
        // runs.
        val input = CheckPaymentStatusUseCase.Input(App.appSettings.paymentGatewayState.gwUrl?.paymentId ?: "")
        value.execute(input)
    }
}
