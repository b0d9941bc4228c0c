/*
 * Moshi-parsed link that SecondaryTile holds, with a title and action.
 */
package om.vodafone.mva.domain.entity.dashboard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TileLink(
    val title: String? = null,
    val action: String? = null
)
