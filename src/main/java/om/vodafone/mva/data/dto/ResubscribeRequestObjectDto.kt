/*
 * Moshi body pairing an msisdn with a list of payment entries and an optional autoPay flag; every
 * field defaults to null when unset.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResubscribeRequestObjectDto(
    @Json(name = "msisdn") val msisdn: String? = null,
    @Json(name = "paymentData") val paymentData: List<PaymentRequestItemDto>? = null,
    @Json(name = "autoPay") val autoPay: Boolean? = null,
)
