/*
 * Holds a terms-and-conditions version string and url read from JSON. Both default to null when
 * the key is missing.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TermsAndConditionsDto(
    @Json(name = "version") val version: String? = null,
    @Json(name = "url") val url: String? = null
)
