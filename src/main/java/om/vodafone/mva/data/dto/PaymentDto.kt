/*
 * Holds only a payment's id and status, both nullable, decoded by Moshi.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentDto(
    @Json(name = "id") val id: String? = null,
    @Json(name = "status") val status: String? = null,
)
