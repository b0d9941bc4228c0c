package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * How and in which language the customer wants to be contacted.
 */
@JsonClass(generateAdapter = true)
data class PreferredCommunicationDto(
    @Json(name = "method") val method: String? = null,
    @Json(name = "language") val language: String? = null,
)
