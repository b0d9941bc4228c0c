/*
 * Holds one text in English and Arabic, keyed "en" and "ar".
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Either translation may be null when its key is missing from the JSON.
 */
@JsonClass(generateAdapter = true)
data class LocalizedItemDto(
    @Json(name = "en") val en: String? = null,
    @Json(name = "ar") val ar: String? = null,
)
