/*
 * Sends a PORT_OUT order with no items for the current phone number, setting the use case's delay
 * to zero for this call and setting it back afterwards.
 */
package om.vodafone.mva.ui.dashboard.bills

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.CreateOrderDxlUseCase

internal class CreateOrderDxlCoroutine(val viewModel: BillListViewModel) {
    suspend operator fun invoke() {
        // No delay while the order request runs
        viewModel.createOrderUseCase.delayMillis = 0L
        try {
        viewModel.createOrderUseCase.execute(CreateOrderDxlUseCase.Input(
            orderType = ORDER_TYPE,
            msisdn = App.appSettings.phoneNumberState.phoneNumber?.phoneNumber?:"",
            items = null
        ), false)
        } finally {
        // Runs in finally, so the delay is set back even when execute throws; the two literals
        // differ, so 1000 ms is always set.
        viewModel.createOrderUseCase.delayMillis = if ("production" != "debug") 1000L else 0L
        }
    }

    companion object {
        private const val ORDER_TYPE="PORT_OUT"
    }
}
