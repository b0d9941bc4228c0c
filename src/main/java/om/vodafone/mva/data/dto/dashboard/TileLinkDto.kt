/*
 * Moshi-parsed link that pairs a title with an action; an absent key leaves that field null.
 */
package om.vodafone.mva.data.dto.dashboard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TileLinkDto(
    @Json(name = "title") val title: String? = null,
    @Json(name = "action") val action: String? = null
)
