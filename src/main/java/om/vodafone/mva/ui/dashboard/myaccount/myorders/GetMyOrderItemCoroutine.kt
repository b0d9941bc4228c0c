/*
 * Runs the view model's order-details use case for its selected order id, or for an empty id when
 * none is set.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myorders

import om.vodafone.mva.domain.usecase.GetMyOrderItemUseCase

suspend fun getMyOrderItem(viewModel: MyOrdersViewModel) {

    viewModel.orderDetailsUseCase.execute(GetMyOrderItemUseCase.Input(viewModel.selectedOrderId
            ?: ""), false)
}
