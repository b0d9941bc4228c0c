/*
 * Moshi-parsed wrapper around a nullable, reassignable list of primary tile contents.
 */
package om.vodafone.mva.domain.entity.dashboard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrimaryTile(
    var content: List<PrimaryTileContent>? = null
)
