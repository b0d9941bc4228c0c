/*
 * Holds one outage message text with its lang tag; both fields are null when absent.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OutageMessageDto(
    @Json(name = "value") val value: String? = null,
    @Json(name = "lang") val lang: String? = null
)
