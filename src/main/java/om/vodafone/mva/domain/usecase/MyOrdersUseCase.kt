/*
 * Fetches all of the user's orders and splits them into the in-progress and completed lists of the
 * shared my-orders state, then reports success. A null fetch reports failure and leaves both lists
 * as they were.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.MyOrderRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput
import org.koin.core.component.inject

class MyOrdersUseCase : BaseUseCase<EmptyInput>() {

    init {
        setDefaultEventName("MY ORDERS")
    }

    override suspend fun doWork(input: EmptyInput) {
        fetchMyOrders()
    }

    suspend fun fetchMyOrders() {
        val repository: MyOrderRepository by inject()
        val myOrders = repository.fetchMyOrders()
        if (myOrders != null) {
            // The status match is exact, so an order whose status is neither string lands in
            // neither list.
            App.appSettings.myOrdersState.inProgress.orders = myOrders.filter {
                it.status == "IN_PROGRESS"
            }
            App.appSettings.myOrdersState.completed.orders = myOrders.filter {
                it.status == "COMPLETED"
            }
            setSuccess()

        } else {
            setFail()
        }
    }
}
