/*
 * Moshi-parsed button holding type, title and action strings; any absent JSON key leaves its field
 * null.
 */
package om.vodafone.mva.data.dto.dashboard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TileButtonDto(
    @Json(name = "type") val type: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "action") val action: String? = null
)
