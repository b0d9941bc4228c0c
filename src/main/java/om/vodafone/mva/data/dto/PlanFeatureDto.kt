/*
 * Holds one feature's id, title, description and icon as nullable Moshi-decoded strings, used by
 * PlanDto's features and summaryFeatures lists.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanFeatureDto(
    @Json(name = "featureId") val featureId: String? = null,
    @Json(name = "title")     val title: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "icon")      val icon: String? = null
)
