/*
 * Wraps a single phone number, serialized under the key phoneNumber and null by default.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmergencyTopUpRequestDto(
    @Json(name = "phoneNumber") val phoneNumber: String? = null
)
