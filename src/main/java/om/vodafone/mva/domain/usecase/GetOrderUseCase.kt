/*
 * Loads an order by id and stores it as the classic order in the shared order state. It then hands
 * the order's payment methods and cards to UtilsPayments. A null order, or one equal to a
 * default-constructed Order, marks the use case as failed.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.inject
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.Order
import om.vodafone.mva.domain.repository.MyOrderRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.utils.UtilsPayments

class GetOrderUseCase : BaseUseCase<GetOrderUseCase.Input>() {

    init {
        setDefaultEventName("Get Order")
    }

    data class Input(val orderId: String)

    override suspend fun doWork(input: Input) {
        val myOrderRepository: MyOrderRepository by inject()
        val order = myOrderRepository.fetchOrder(input.orderId)

        /**
         * An order equal to Order() is treated like a missing response, so an empty body is not
         * stored.
         */
        if (order == null || order == Order()) {
            setFail()
            return
        }

        /**
         * The null case has already returned above, so this !! cannot throw.
         */
        App.appSettings.orderState.classicOrder = order!!
        UtilsPayments.submitPayments(order.availablePaymentMethods, order.cards, true)
        setSuccess()
    }
}
