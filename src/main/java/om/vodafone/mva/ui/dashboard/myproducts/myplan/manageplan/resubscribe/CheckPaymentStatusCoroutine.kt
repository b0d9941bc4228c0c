/*
 * Marks the payment as pending in the shared support state, then checks the payment status of the
 * current order, sending an empty id if there is none.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.resubscribe

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.CheckPaymentStatusDxlUseCase

suspend fun checkPaymentStatusCoroutine(viewModel: ResubscribePlanViewModel){
    App.appSettings.supportState.isPaymentPending = true
    viewModel.paymentStatusUseCase.execute(CheckPaymentStatusDxlUseCase.Input(orderId = App.appSettings.orderState.order?.id ?: ""),false)
}
