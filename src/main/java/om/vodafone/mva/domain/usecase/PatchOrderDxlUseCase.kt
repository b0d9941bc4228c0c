/*
 * Sends an updated order to the cart repository and spreads the returned order into shared app
 * state. With a response, the order is stored on the order state, and setOrder passes its required
 * and next steps to the plan or payment handler chosen by flow type. Its payment methods and cards
 * are then submitted before success is signalled. With no response, a credit-limit error code sets
 * a flag before failure is signalled.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.get
import om.vodafone.mva.App
import om.vodafone.mva.MainUiState
import om.vodafone.mva.domain.entity.OrderDxl
import om.vodafone.mva.domain.repository.CartRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.utils.UtilsPayments

class PatchOrderDxlUseCase : BaseUseCase<PatchOrderDxlUseCase.PatchOrderDxlInput>() {

    data class PatchOrderDxlInput(val orderId: String, val order: OrderDxl)

    override suspend fun doWork(input: PatchOrderDxlInput) {
        val cartRepository = get<CartRepository>()
        val orderResponse = cartRepository.updateCart(input!!.orderId, input.order)
        if (orderResponse != null) {
            // The response replaces the stored order before its steps are routed and its payments
            // submitted, all from the same object.
            App.appSettings.orderState.order = orderResponse
            setOrder(App.appSettings.orderState, orderResponse)
            UtilsPayments.submitPayments(
                orderResponse.paymentDetails?.availablePaymentMethods,
                orderResponse.paymentDetails?.cards,
                true
            )

            setSuccess()

        } else {
            val error = App.appSettings.supportState.errorBody

            // Only the first error's code is checked; with no error body or an empty error list
            // nothing is flagged, and the call still fails.
            error?.let {
                val code = error.errors?.firstOrNull()?.errCode

                // Either credit-limit code sets the same flag, and any other code leaves it as it
                // was; this code never sets it back to false.
                when (code) {
                    "dxl.validation.credit_limit_has_been_reached",
                    "dxl.validation.credit_limit_has_been_reached_outstanding" -> {
                        App.appSettings.supportState.creditLimitReached = true
                    }
                }
            }
            setFail()
        }
    }

    /**
     * Routes the response's required and next steps by flow type: LINE and HARDWARE go to the plan
     * handler, and the other three flows go to the payment handler with different flags.
     */
    private fun setOrder(orderState: MainUiState.OrderState, orderResponse: OrderDxl) {
        when (orderState.flowType) {
            OrderFlowType.LINE -> {
                orderState.planHandler.handleSteps(
                    orderResponse.requiredSteps,
                    orderResponse.nextStep
                )
            }

            OrderFlowType.VX_PLUS -> {
                // VX_PLUS and BOLT_ON differ only in this first flag, which is true here and false
                // for BOLT_ON.
                orderState.paymentHandler.handlePayment(
                    true,
                    orderResponse.requiredSteps,
                    orderResponse.nextStep
                )
            }

            OrderFlowType.BOLT_ON -> {
                orderState.paymentHandler.handlePayment(
                    false,
                    orderResponse.requiredSteps,
                    orderResponse.nextStep
                )
            }

            OrderFlowType.UPDATE_BILLING_ADDRESS -> {
                // Only this branch passes isTopUp, set to true, together with isPayToday set to
                // false.
                orderState.paymentHandler.handlePayment(
                    isPayToday = false,
                    orderResponse.requiredSteps,
                    orderResponse.nextStep,
                    isTopUp = true
                )
            }

            OrderFlowType.HARDWARE -> {
                orderState.planHandler.handleSteps(
                    orderResponse.requiredSteps,
                    orderResponse.nextStep
                )
            }
        }
    }

    init {
        // This is the event name reported for this use case unless another one is set.
        setDefaultEventName("Create order new")

    }
}
