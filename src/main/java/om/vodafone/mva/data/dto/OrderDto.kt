/*
 * Models one order read from JSON by Moshi: SIM type, required and next steps, payment options and
 * saved cards, plus nested plan, number, delivery, price, details and payment objects.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable with a null default, so a missing or null key stays null rather than
 * failing the parse.
 */
@JsonClass(generateAdapter = true)
data class OrderDto(
    @Json(name = "orderId") val orderId: String? = null,
    @Json(name = "simType") val simType: String? = null,
    @Json(name = "requiredSteps") val requiredSteps: List<String>? = null,
    @Json(name = "nextStep") val nextStep: String? = null,
    @Json(name = "autoPayAllowed") val autoPayAllowed: Boolean? = null,
    @Json(name = "availablePaymentMethods") val availablePaymentMethods: List<String>? = null,
    @Json(name = "cards") val cards: List<PaymentCardDto>? = null,
    @Json(name = "planData") val planData: PlanInOrderDto? = null,
    @Json(name = "numberData") val numberData: TelNumberDto? = null,
    @Json(name = "deliveryData") val deliveryData: DeliveryDataDto? = null,
    @Json(name = "totalPrice") val totalPrice: TotalPriceDto? = null,
    @Json(name = "detailsData") val detailsData: DetailsDataDto? = null,
    @Json(name = "payment") val payment: PaymentDto? = null,
)
