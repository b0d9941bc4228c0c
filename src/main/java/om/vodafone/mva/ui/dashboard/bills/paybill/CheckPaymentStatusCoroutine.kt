/*
 * Checks the payment status for the payment id stored in the gateway state, sending an empty id
 * when no portal URL is held.
 */
package om.vodafone.mva.ui.dashboard.bills.paybill

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.CheckPaymentStatusUseCase

suspend fun BsPayBillViewModel.checkPaymentStatusTask() {
    paymentStatusUseCase.value.execute(
        CheckPaymentStatusUseCase.Input(
            App.appSettings.paymentGatewayState.paymentPortalUrl?.paymentId
                ?: ""
        )
    )
}
