/*
 * Builds an order body from an order type, an msisdn and a list of DXL order items.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateOrderDxlRequestDto(
    @Json(name = "orderType") val orderType: String? = null,
    @Json(name = "msisdn") val msisdn: String? = null,
    @Json(name = "items") val items: List<OrderItemDxlDto>? = null,
)
