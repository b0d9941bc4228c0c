/*
 * Runs the view model's payment-status use case for the stored gateway's payment id, passing an
 * empty id when there is no gateway or id.
 */
package om.vodafone.mva.ui.dashboard.topup.paynow

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.CheckPaymentStatusUseCase

suspend fun checkPaymentStatusCoroutine(bsPayNowViewModel: BsPayNowViewModel) {
    // Reading value resolves the Lazy use case on the first call.
    bsPayNowViewModel.paymentStatusUseCase.value.execute(
        CheckPaymentStatusUseCase.Input(
            App.appSettings.paymentGatewayState.paymentGateway?.paymentId.orEmpty()
        )
    )
}
