/*
 * Deletes the order currently marked as selected in shared app settings by running the cancel view
 * model's delete use case with that order's id, or an empty id when none is selected.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myorders.myorderItem

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.DeleteMyOrderUseCase

/**
 * deletes the currently selected order
 */
class CancelOrderDeleteCoroutine(private val model: BsCancelOrderViewModel) {
    suspend operator fun invoke() {
        model.cancelUseCase.value.execute(
            DeleteMyOrderUseCase.Input(
                App.appSettings.myOrdersState.selectedOrder?.orderId ?: ""
            )
        )
    }
}
