/*
 * Moshi-mapped pricing entry pairing a duration with a PriceDto; absent JSON fields default to
 * null.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddOnPricingDto(
    @Json(name = "duration") val duration: String? = null,
    @Json(name = "isDefault") val isDefault: Boolean? = null,
    @Json(name = "price") val price: PriceDto? = null,
)
