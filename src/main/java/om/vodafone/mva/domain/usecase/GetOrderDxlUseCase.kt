/*
 * Fetches an order by id through the CartRepository. A usable order is stored in
 * App.appSettings.orderState, and its payment methods and cards go to
 * UtilsPayments.submitPayments. Its balance then updates paymentState, and setSuccess runs last.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.OrderDxl
import om.vodafone.mva.domain.repository.CartRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.utils.UtilsPayments

class GetOrderDxlUseCase : BaseUseCase<GetOrderDxlUseCase.Input>() {

    data class Input(val orderId: String)

    init {
        eventName = "Get Order"
    }

    override suspend fun doWork(arguments: Input) {
        @OptIn(org.koin.core.annotation.KoinInternal::class) val repository: CartRepository by lazy(OrderRepositoryResolver(getKoin().scopeRegistry.rootScope))
        var result: OrderDxl? = null

        repository.fetchCart(arguments!!.orderId)?.run {
            result = this
        }

        // A response equal to a default-constructed OrderDxl() is treated like null. An empty
        // order therefore calls setFail and leaves orderState and paymentState unchanged.
        if (null == result || result == OrderDxl()) {
            setFail()
            return
        }

        App.appSettings.orderState.order = result

        UtilsPayments.submitPayments(
            result?.paymentDetails?.availablePaymentMethods,
            result?.paymentDetails?.cards,
            false
        )

        // A non-null balance becomes paymentState.price. If paymentDetails or balance is null,
        // balanceAvailable is set to false instead.
        result?.paymentDetails?.balance?.run {
            App.appSettings.paymentState.price = this
        } ?: run {
            App.appSettings.paymentState.balanceAvailable = false
        }

        setSuccess()
    }
}
