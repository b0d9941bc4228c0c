/*
 * Moshi-parsed secondary tile with status, title, icon, item, plan and eta text plus an optional
 * TileLink.
 */
package om.vodafone.mva.domain.entity.dashboard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecondaryTile(
    val status: String? = null,
    val title: String? = null,
    val icon: String? = null,
    val item: String? = null,
    val plan: String? = null,
    val eta: String? = null,
    val link: TileLink? = null
)
