/*
 * Holds a secondary tile's text fields and a nested link object as Moshi reads them from JSON.
 */
package om.vodafone.mva.data.dto.dashboard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so absent keys parse without error.
 */
@JsonClass(generateAdapter = true)
data class SecondaryTileDto(
    @Json(name = "status") val status: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "icon") val icon: String? = null,
    @Json(name = "item") val item: String? = null,
    @Json(name = "plan") val plan: String? = null,
    @Json(name = "eta") val eta: String? = null,
    @Json(name = "link") val link: TileLinkDto? = null
)
