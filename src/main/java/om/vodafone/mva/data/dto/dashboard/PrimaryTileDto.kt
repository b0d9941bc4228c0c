/*
 * Wraps the JSON "content" array of primary tile contents, which stays null when the key is
 * absent.
 */
package om.vodafone.mva.data.dto.dashboard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrimaryTileDto(
    @Json(name = "content") val content: List<PrimaryTileContentDto>? = null
)
