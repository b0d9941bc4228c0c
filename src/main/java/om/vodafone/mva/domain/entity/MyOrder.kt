/*
 * Moshi JSON model of one order, with id, status and date kept as raw strings, plus nested
 * sub-orders, delivery, payment methods, total price and allowed actions, all nullable.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyOrder(
        val orderId: String? = null,
        val status: String? = null,
        val orderDate: String? = null,
        val subOrders: List<MySubOrder>? = null,
        val delivery: MyOrderDelivery? = null,
        val paymentMethods: List<String>? = null,
        val totalPrice: TotalPrice? = null,
        val allowedActions: List<MyOrderAllowedAction>? = null
)
