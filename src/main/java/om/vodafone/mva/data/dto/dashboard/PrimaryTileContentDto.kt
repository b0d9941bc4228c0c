/*
 * Holds one primary tile's content as Moshi reads it, combining plain strings with nested label
 * lists, buttons, graph data and add-on data.
 */
package om.vodafone.mva.data.dto.dashboard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import om.vodafone.mva.data.dto.GraphDataDto
import om.vodafone.mva.data.dto.LabelDataDto

/**
 * All properties are nullable with null defaults, so Moshi leaves absent keys null instead of
 * failing. The optional Int order and Boolean warning follow the same rule, so readers must
 * null-check every field.
 */
@JsonClass(generateAdapter = true)
data class PrimaryTileContentDto(
    @Json(name = "order") val order: Int? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "icon") val icon: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "titleData") val titleData: List<LabelDataDto>? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "descriptionData") val descriptionData: String? = null,
    @Json(name = "flag") val flag: String? = null,
    @Json(name = "buttons") val buttons: List<TileButtonDto>? = null,
    @Json(name = "graphData") val graphData: GraphDataDto? = null,
    @Json(name = "mutedText") val mutedText: String? = null,
    @Json(name = "mutedTextData") val mutedTextData: List<LabelDataDto>? = null,
    @Json(name = "warning") val warning: Boolean? = null,
    @Json(name = "addonsData") val addonsData: AddOnsDataDto? = null,
    @Json(name = "subtitle") val subtitle: String? = null
)
