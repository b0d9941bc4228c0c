/*
 * Declares suspend calls that create, fetch, update and clear a cart, fetch orders for a number,
 * and cancel an order; carts and orders both come back as OrderDxl.
 */
package om.vodafone.mva.domain.repository

import om.vodafone.mva.data.dto.OrderItemDxlDto
import om.vodafone.mva.domain.entity.OrderDxl

interface CartRepository {
    suspend fun cancelOrder(orderId: String): Boolean

    suspend fun clearCart(cartId: String): Boolean

    suspend fun createCart(msisdn: String?, channel: String?, items: List<OrderItemDxlDto>?): OrderDxl?

    suspend fun fetchCart(cartId: String): OrderDxl?

    suspend fun fetchOrders(msisdn: String): List<OrderDxl>?

    suspend fun updateCart(cartId: String, order: OrderDxl): OrderDxl?
}
