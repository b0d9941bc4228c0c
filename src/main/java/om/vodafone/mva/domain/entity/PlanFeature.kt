/*
 * Describes one plan feature, whose id, title, description and icon may each be absent in the
 * JSON.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanFeature(
    val featureId: String? = null,
    val title: String? = null,
    val description: String? = null,
    val icon: String? = null,
)
