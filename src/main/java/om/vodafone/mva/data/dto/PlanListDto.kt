/*
 * Wraps a plan list response. The JSON key plans is read into planList.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanListDto(
    @Json(name = "plans") val planList: List<PlanDto>? = null,
    @Json(name = "outstandingBills") val outstandingBills: TotalPriceDto? = null,
)
