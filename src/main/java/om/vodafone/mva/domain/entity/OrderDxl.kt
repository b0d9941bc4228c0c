/*
 * Models an order parsed from JSON by Moshi, with its sub-orders, steps, items, delivery entries,
 * payment details and four separate prices. Every constructor field defaults to null. The getters
 * below store nothing of their own and only re-read those fields.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderDxl(
    val id: String? = null,
    val created: String? = null,
    val type: String? = null,
    val status: String? = null,
    val simType: String? = null,
    val subOrders: List<SubOrderDxl>? = null,
    val requiredSteps: List<OrderStepDxl>? = null,
    val nextStep: OrderStepBaseDxl? = null,
    val billingAddress: Address? = null,
    val items: List<OrderItemDxl>? = null,
    val delivery: List<DeliveryData>? = null,
    val paymentDetails: PaymentDetailsDxl? = null,
    val totalPrice: TotalPrice? = null,
    val reversiblePrice: TotalPrice? = null,
    val upfrontPrice: TotalPrice? = null,
    val recurringPrice: TotalPrice? = null,
    val allowedAction: List<MyOrderAllowedAction>? = null
) {
    /** Members under the names the onboarding and bill screens read them by (OrderState.order holds this). */
    val orderId: String? get() = id
    val orderItems: List<OrderItemDxl>? get() = items
    /**
     * Only the first delivery entry is exposed. For example, a list of two entries yields the
     * first one, and a null or empty list yields null.
     */
    val deliveryData: DeliveryData? get() = delivery?.firstOrNull()
    val steps: List<OrderStepDxl>? get() = requiredSteps
    val currentStep: OrderStepBaseDxl? get() = nextStep
    /**
     * The deposit is read from the reversible price and the one-time price from the upfront price.
     */
    val depositPrice: TotalPrice? get() = reversiblePrice
    val oneTimePrice: TotalPrice? get() = upfrontPrice

    companion object {
        /** The CUSTOMER_TYPE item values of the onboarding start. */
        const val CUSTOMER_TYPE_RESIDENT = "RESIDENTIAL"
        /**
         * Code that reads the customer type compares its value against these two constants.
         */
        const val CUSTOMER_TYPE_VISITOR = "VISITOR"
    }
}
