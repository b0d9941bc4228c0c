/*
 * Sets the payment data use case's event name, then runs it with a null input value.
 */
package om.vodafone.mva.ui.dashboard

import om.vodafone.mva.domain.usecase.PaymentDataUseCase

suspend fun DashboardViewModel.fetchPaymentData() {
    lazyPaymentDataUseCase.value.eventName = "PAYMENT METHODS"
    lazyPaymentDataUseCase.value.execute(PaymentDataUseCase.Input(null))
}
