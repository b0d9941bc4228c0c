package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One item of a sub-order.
 */
@JsonClass(generateAdapter = true)
data class MySubOrderItemDto(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "image") val image: String? = null,
    @Json(name = "characteristics") val characteristics: List<MyOrderCharacteristicsDto>? = null,
    @Json(name = "features") val features: List<PlanFeatureDto>? = null,
    @Json(name = "price") val price: PriceDto? = null,
)
