/*
 * Executes deleteUseCase for the card held in selectedCardId, sending an empty id when none has
 * been selected.
 */
package om.vodafone.mva.ui.dashboard.myaccount.paymentmethods

import om.vodafone.mva.domain.usecase.DeletePaymentMethodUseCase

internal suspend fun PaymentMethodsViewModel.deletePaymentMethod() {
    val useCase = deleteUseCase
    val input = DeletePaymentMethodUseCase.Input(selectedCardId ?: "")
    useCase.execute(input)
}
