/*
 * Gives a bundle's length as an integer amount paired with a unit string, both optional.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanBundleDurationDto(
    @Json(name = "amount") val amount: Int? = null,
    @Json(name = "unit") val unit: String? = null,
)
