/*
 * Carries a payment's id and status string as read from a status check reply.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckPaymentStatusResponseDto(
    @Json(name = "paymentId") val paymentId: String? = null,
    @Json(name = "status") val status: String? = null,
)
