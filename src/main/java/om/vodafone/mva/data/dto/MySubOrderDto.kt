package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One sub-order of an order.
 */
@JsonClass(generateAdapter = true)
data class MySubOrderDto(
    @Json(name = "id") val id: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "completionDate") val completionDate: String? = null,
    @Json(name = "lastUpdateDate") val lastUpdateDate: String? = null,
    @Json(name = "productPreview") val productPreview: MySubOrderProductPreviewDto? = null,
    @Json(name = "items") val items: List<MySubOrderItemDto>? = null,
)
