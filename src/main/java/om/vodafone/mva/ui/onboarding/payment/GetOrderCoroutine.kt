/*
 * Executes the view model's payment result use case for the stored order id, after clearing its
 * event name.
 */
package om.vodafone.mva.ui.onboarding.payment

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.GetOrderUseCase

/**
 * Coroutine to get order details.
 */
class GetOrderCoroutine(
    private val viewModel: PaymentViewModel
) {
    suspend operator fun invoke() {
        val orderUseCase = viewModel.paymentResultUseCase.value
        orderUseCase.eventName = ""
        // Empty id when no order is stored.
        val orderId = App.appSettings.orderState.order?.id ?: ""
        orderUseCase.execute(
            input = GetOrderUseCase.Input(orderId = orderId)
        )
    }
}
