/*
 * Holds a country code and its label. Either one is null when its key is absent.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PoiCountryDto(
    @Json(name = "code") val code: String? = null,
    @Json(name = "label") val label: String? = null,
)
