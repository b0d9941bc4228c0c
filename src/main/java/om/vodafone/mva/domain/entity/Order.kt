/*
 * Holds one order as Moshi parses it from JSON; every field is nullable and defaults to null, so
 * any key may be missing.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

/**
 * Moshi builds the adapter for this class, so renaming a property changes the JSON key it reads.
 */
@JsonClass(generateAdapter = true)
data class Order(
    val orderId: String? = null,
    val simType: String? = null,
    val requiredSteps: List<String>? = null,
    val nextStep: String? = null,
    val autoPayAllowed: Boolean? = null,
    val availablePaymentMethods: List<String>? = null,
    val cards: List<PaymentCard>? = null,
    val planData: Plan? = null,
    val numberData: TelNumber? = null,
    val deliveryData: DeliveryData? = null,
    val totalPrice: TotalPrice? = null,
    val detailsData: DetailsData? = null,
    val payment: Payment? = null
)
