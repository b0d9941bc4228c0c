package om.vodafone.mva.domain.usecase

import om.vodafone.mva.MainUiState
import om.vodafone.mva.domain.entity.OrderStepBaseDxl
import om.vodafone.mva.domain.entity.OrderStepDxl

/**
 * The DXL order flows an updated order is handled by (MainUiState.OrderState.flowType holds one).
 * No caller in the first commit tells the numbers apart; these keep clear of the onboarding codes
 * the screens compare flowType with (2, 3, 4, 6).
 */
object OrderFlowType {
    const val LINE = 10
    const val VX_PLUS = 11
    const val BOLT_ON = 12
    const val UPDATE_BILLING_ADDRESS = 13
    const val HARDWARE = 14
}

/** Lines and hardware: the order's buying steps are shown as the server sent them. */
class PlanStepHandler(private val orderState: MainUiState.OrderState) {
    fun handleSteps(requiredSteps: List<OrderStepDxl>?, nextStep: OrderStepBaseDxl?) {
        orderState.steps.setSteps(requiredSteps, nextStep)
    }
}

/**
 * Paid add-ons and address changes: the steps as for a line, and the order is ready for payment
 * once its next step is the payment (for a pay-today or top-up order, also once it is submitted).
 */
class PaymentStepHandler(private val orderState: MainUiState.OrderState) {
    fun handlePayment(isPayToday: Boolean, requiredSteps: List<OrderStepDxl>?, nextStep: OrderStepBaseDxl?, isTopUp: Boolean = false) {
        orderState.steps.setSteps(requiredSteps, nextStep)
        orderState.isPaymentReady = nextStep?.stepName == "PAYMENT" ||
                ((isPayToday || isTopUp) && nextStep?.stepName == "SUBMIT")
    }
}

val MainUiState.OrderState.planHandler: PlanStepHandler get() = PlanStepHandler(this)
val MainUiState.OrderState.paymentHandler: PaymentStepHandler get() = PaymentStepHandler(this)
