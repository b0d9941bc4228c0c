/*
 * Holds one primary tile's parsed JSON content: its order, status, text fields with companion
 * label-data lists, buttons, graph data, a warning flag and an add-on summary.
 */
package om.vodafone.mva.domain.entity.dashboard

import com.squareup.moshi.JsonClass
import om.vodafone.mva.domain.entity.GraphData
import om.vodafone.mva.domain.entity.LabelData

/**
 * Every property defaults to null, so any key missing from the JSON leaves that field null instead
 * of failing parsing.
 */
@JsonClass(generateAdapter = true)
data class PrimaryTileContent(
    val order: Int? = null,
    val status: String? = null,
    val icon: String? = null,
    val title: String? = null,
    val titleData: List<LabelData>? = null,
    val text: String? = null,
    val description: String? = null,
    val descriptionData: String? = null,
    val flag: String? = null,
    val buttons: List<TileButton>? = null,
    val graphData: GraphData? = null,
    val mutedText: String? = null,
    val mutedTextData: List<LabelData>? = null,
    val warning: Boolean? = null,
    val addonsData: AddOnsData? = null,
    val subtitle: String? = null,
)
