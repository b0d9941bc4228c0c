/*
 * Marks the shared UI state as submitting, then passes the payment gateway's stored payment id to
 * the payment-status use case, or an empty id when none is stored.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.review

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.CheckPaymentStatusUseCase

internal suspend fun CheckPaymentStatusCoroutine(target: ChangePlanReviewViewModel) {
    val dataStore = App.mainUiState
    dataStore.supportState.isSubmitting = true
    with(target.checkPaymentStatusUseCase) {
        execute(
            CheckPaymentStatusUseCase.Input(
                dataStore.paymentGatewayState.url?.paymentId ?: ""
            ),
            false
        )
    }
}
