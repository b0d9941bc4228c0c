/*
 * Describes one plan bundle: its id, a nested duration and price, an integer discount rate and a
 * list of add-ons.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanBundleDto(
    @Json(name = "planId") val planId: String? = null,
    @Json(name = "duration") val duration: PlanBundleDurationDto? = null,
    @Json(name = "price") val price: PriceDto? = null,
    @Json(name = "discountRate") val discountRate: Int? = null,
    @Json(name = "addons") val addons: List<AddOnDto>? = null,
)
