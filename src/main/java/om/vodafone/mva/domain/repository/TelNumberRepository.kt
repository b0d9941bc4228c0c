/*
 * Declares suspending order calls: fetching an order's DXL form or its telephone numbers, and
 * saving a SaveTelNumberRequest to the order. All results are nullable.
 */
package om.vodafone.mva.domain.repository

import om.vodafone.mva.domain.entity.Order
import om.vodafone.mva.domain.entity.OrderDxl
import om.vodafone.mva.domain.entity.SaveTelNumberRequest
import om.vodafone.mva.domain.entity.TelNumbers

interface TelNumberRepository {
    suspend fun fetchOrderDxl(orderId: String): OrderDxl?

    suspend fun fetchTelNumbers(orderId: String?): TelNumbers?

    suspend fun saveTelNumberOrder(orderId: String, request: SaveTelNumberRequest): Order?
}
