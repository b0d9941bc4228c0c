/*
 * Sends personal details to the order repository and keeps the returned order as the shared
 * classic order. It then hands the order's payment methods and cards to the payment utility before
 * reporting success. A null order reports failure and changes no shared state.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.inject
import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.OrderRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.utils.UtilsPayments

class SaveDetailsDataUseCase:BaseUseCase<SaveDetailsDataUseCase.SaveDetailsInput>() {

    /**
     * Every field is optional and defaults to null, so an input may carry only some details.
     */
    data class SaveDetailsInput(
        val orderId: String? = null,
        val name: String? = null,
        val nickName: String? = null,
        val alternativePhone: String? = null,
        val emailId: String? = null
    )

    init {
        this.setDefaultEventName("Save personal details")
    }

    override suspend fun doWork(input: SaveDetailsInput) {

        val orderRepository: OrderRepository by inject()

        val order = orderRepository.fetchOrder(
            input.name,
            input.nickName,
            input.alternativePhone,
            input.emailId,
            null
        )

        if (order == null) {
            this.setFail()
        } else {
            App.appSettings.orderState.classicOrder = order
            val paymentMethods = order.availablePaymentMethods
            val paymentCardList = order.cards
            // Runs after the order is stored and before success is reported, using the returned
            // order's payment methods and card list.
            UtilsPayments.submitPayments(
                paymentMethods,
                paymentCardList,
                true
            )
            this.setSuccess()
        }
    }


}
