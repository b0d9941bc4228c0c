/*
 * Loads one order by its id through MyOrderRepository and, when it is found, stores it as the
 * selected order in the app-wide myOrdersState.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.MyOrderRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import org.koin.core.context.GlobalContext

class GetMyOrderItemUseCase : BaseUseCase<GetMyOrderItemUseCase.Input>() {
    init {
        setDefaultEventName("MY ORDER ITEM")
    }

    override suspend fun doWork(input: Input) {
        val statusRepo: MyOrderRepository by GlobalContext.get().inject()
        // A null order fails the use case at once, so the previously selected order stays in
        // place.
        val myOrderItem = statusRepo.fetchMyOrder(input.orderId) ?: return setFail()

        App.appSettings.myOrdersState.selectedOrder = myOrderItem

        setSuccess()
    }

    data class Input(
        val orderId: String,
    )
}
