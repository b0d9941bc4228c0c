/*
 * Declares suspend calls to list and fetch orders, fetch an order or its details for a number,
 * check whether it can be cancelled, and place it.
 */
package om.vodafone.mva.domain.repository

import om.vodafone.mva.domain.entity.MyOrder
import om.vodafone.mva.domain.entity.Order
import om.vodafone.mva.domain.entity.VoucherResponse

interface MyOrderRepository {
    suspend fun fetchMyOrder(orderId: String): MyOrder?

    suspend fun fetchMyOrders(): List<MyOrder>?

    suspend fun fetchOrder(orderId: String): Order?

    suspend fun fetchOrderDetails(orderId: String, msisdn: String): VoucherResponse?

    suspend fun isOrderCancellable(orderId: String, msisdn: String): Boolean

    /**
     * Every parameter is nullable, including the confirmation flag.
     */
    suspend fun placeMyOrder(orderId: String?, msisdn: String?, confirmed: Boolean?): Order?
}
