/*
 * Runs the view model's plan use case to check the payment status of the stored order, passing an
 * empty id when no order is stored.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.CheckPaymentStatusDxlUseCase

suspend fun checkPaymentStatusAction(viewModel: BsMyProductsAddOnOperationViewModel) {
    viewModel.planUseCase.value.execute(
        CheckPaymentStatusDxlUseCase.Input(
            orderId = App.appSettings.orderState.orderDxl?.id.orEmpty()
        )
    )
}
