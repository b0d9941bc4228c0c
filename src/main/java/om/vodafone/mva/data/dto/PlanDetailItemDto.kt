/*
 * Describes one plan allowance: a type string, a Long value and an unlimited flag, each nullable.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanDetailItemDto(
    @Json(name = "type") val type: String? = null,
    @Json(name = "value") val value: Long? = null,
    @Json(name = "unlimited") val unlimited: Boolean? = null,
)
