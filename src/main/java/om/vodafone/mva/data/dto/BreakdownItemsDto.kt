/*
 * Groups a plan row, one add-on row and a list of add-on rows, each a nullable
 * BreakdownAmountsDto.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BreakdownItemsDto(
    @Json(name = "plan")   val plan: BreakdownAmountsDto? = null,
    @Json(name = "addon")  val addon: BreakdownAmountsDto? = null,
    @Json(name = "addons") val addons: List<BreakdownAmountsDto>? = null
)
