/*
 * Marks the shared UI state as submitting, then passes the stored order's id to the DXL
 * payment-status use case, or an empty id when no order is stored.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.review

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.CheckPaymentStatusDxlUseCase

internal suspend fun CheckPaymentStatusDxlCoroutine(target: ChangePlanReviewViewModel) {
    val dataStore = App.mainUiState
    dataStore.supportState.isSubmitting = true
    with(target.checkPaymentStatusDxlUseCase) {
        execute(
            CheckPaymentStatusDxlUseCase.Input(
                dataStore.orderState.order?.id ?: ""
            ),
            false
        )
    }
}
