/*
 * Holds the status string of a number check response, null when the key is absent.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateNumberResponseDto(
    @Json(name = "status") val status: String? = null,
)
