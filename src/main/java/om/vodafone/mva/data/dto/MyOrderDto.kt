package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One order with its sub-orders, delivery, payment methods, total and allowed actions.
 */
@JsonClass(generateAdapter = true)
data class MyOrderDto(
    @Json(name = "orderId") val orderId: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "orderDate") val orderDate: String? = null,
    @Json(name = "subOrders") val subOrders: List<MySubOrderDto>? = null,
    @Json(name = "delivery") val delivery: MyOrderDeliveryDto? = null,
    @Json(name = "paymentMethods") val paymentMethods: List<String>? = null,
    @Json(name = "totalPrice") val totalPrice: TotalPriceDto? = null,
    @Json(name = "allowedActions") val allowedActions: List<MyOrderAllowedActionDto>? = null,
)
