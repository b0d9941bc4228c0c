/*
 * Wraps a single code string from JSON. A missing code key gives null.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PoiCodeDto(
    @Json(name = "code") val code: String? = null,
)
