/*
 * Sets the event name before execute so this request carries it, then asks for bill payment data.
 */
package om.vodafone.mva.ui.dashboard.bills.paybill

import om.vodafone.mva.domain.usecase.PaymentDataUseCase

suspend fun BsPayBillViewModel.getPaymentDataTask() {
    paymentUseCase.value.eventName = "PAY BILL"

    paymentUseCase.value.execute(
        PaymentDataUseCase.Input("BILL_BY_VF")
    )
}
