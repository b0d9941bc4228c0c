/*
 * Moshi-parsed button shown on a primary tile, with type, title and action.
 */
package om.vodafone.mva.domain.entity.dashboard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TileButton(
    val type: String? = null,
    val title: String? = null,
    val action: String? = null
)
