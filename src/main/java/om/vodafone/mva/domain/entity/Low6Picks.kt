/*
 * Moshi JSON model wrapping one optional URL string, null when absent.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Low6Picks (
    val low6Url: String? = null
)
