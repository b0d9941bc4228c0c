/*
 * Maps one order item from JSON through a Moshi-generated adapter, nesting an OrderItemInfoDxlDto
 * and lists of other DTOs. Every property defaults to null, so absent keys parse without error.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderItemDxlDto(
    @Json(name = "id") val id: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "relatedItems") val relatedItems: List<String>? = null,
    @Json(name = "info") val info: OrderItemInfoDxlDto? = null,

    @Json(name = "value") val value: String? = null,
    @Json(name = "price") val price: TotalPriceDto? = null,
    @Json(name = "features") val features: List<PlanFeatureDto>? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "data") val data: String? = null,
    @Json(name = "billingPeriod") val billingPeriod: String? = null,
    @Json(name = "characteristics") val characteristics: List<MyOrderCharacteristicsDto>? = null,
    @Json(name = "duration") val duration: String? = null,
    @Json(name = "icon") val icon: String? = null,

    )
