/*
 * Single-field request body whose nullable autoPayment flag mirrors the one in
 * AutoPaymentDetailDto.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoPaymentRequestDto(
    @Json(name = "autoPayment") val autoPayment: Boolean? = null,
)
