/*
 * Carries a payment request through Moshi as JSON, nesting a list of PaymentRequestItemDto and a
 * PriceDto amount alongside plan, add-on and number fields.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so any key missing from the JSON decodes as null.
 */
@JsonClass(generateAdapter = true)
data class PaymentRequestObjectDto(
    @Json(name = "offeredPlanId") val offeredPlanId: String? = null,
    @Json(name = "addOnId") val addOnId: String? = null,
    @Json(name = "duration") val duration: String? = null,
    @Json(name = "paymentData") val paymentData: List<PaymentRequestItemDto>? = null,
    @Json(name = "autoPay") val autoPay: Boolean? = null,
    @Json(name = "msisdn") val msisdn: String? = null,
    @Json(name = "amount") val amount: PriceDto? = null,
)
