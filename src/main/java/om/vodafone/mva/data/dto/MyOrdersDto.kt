package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The customer's orders.
 */
@JsonClass(generateAdapter = true)
data class MyOrdersDto(
    @Json(name = "myOrders") val myOrders: List<MyOrderDto>? = null,
)
