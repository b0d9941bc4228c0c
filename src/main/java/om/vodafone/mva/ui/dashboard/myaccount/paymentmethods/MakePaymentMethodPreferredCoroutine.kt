/*
 * Asks preferredUseCase to make selectedCardId the preferred payment method, sending an empty id
 * when no card is selected.
 */
package om.vodafone.mva.ui.dashboard.myaccount.paymentmethods

import om.vodafone.mva.domain.usecase.MakePaymentMethodPreferredUseCase

suspend fun PaymentMethodsViewModel.makePaymentMethodPreferredCoroutine() {
    preferredUseCase.execute(
        MakePaymentMethodPreferredUseCase.Input(selectedCardId ?: ""),
    )
}
