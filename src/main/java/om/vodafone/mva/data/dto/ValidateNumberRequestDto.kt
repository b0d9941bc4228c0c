/*
 * Wraps one nullable phoneNumber string for JSON through a Moshi-generated adapter.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateNumberRequestDto(
    @Json(name = "phoneNumber") val phoneNumber: String? = null
)
