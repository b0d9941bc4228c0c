/*
 * Places an order from the type, customer category and port-number flag. A non-null order is kept
 * in the shared order state, and its payment methods and cards are passed to UtilsPayments before
 * success is reported. A null order means failure.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.MyOrderRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.utils.UtilsPayments
import org.koin.core.component.inject

class CreateOrderUseCase : BaseUseCase<CreateOrderUseCase.Input>() {

    init {
        setDefaultEventName("Create order")
    }

    data class Input(
        val type: String?,
        val customerCategory: String?,
        val isPortNumber: Boolean?
    )

    override suspend fun doWork(input: Input) {

        val repository: MyOrderRepository by inject()
        val order = repository.placeMyOrder(input.type, input.customerCategory, input.isPortNumber)
        if (order != null) {
            App.appSettings.orderState.classicOrder = order

            // submit payments
            order.apply {
                // Inside apply, availablePaymentMethods and cards are read from the order that was
                // just placed.
                UtilsPayments.submitPayments(
                    availablePaymentMethods, cards, true
                )
            }
            setSuccess()
        } else
            setFail()

    }


}
