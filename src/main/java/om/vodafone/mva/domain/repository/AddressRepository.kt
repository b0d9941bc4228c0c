/*
 * Declares suspend calls that fetch address details and submit delivery data for an order,
 * returning the resulting Order or null.
 */
package om.vodafone.mva.domain.repository

import om.vodafone.mva.domain.entity.AddressDetails
import om.vodafone.mva.domain.entity.DeliveryData
import om.vodafone.mva.domain.entity.Order

interface AddressRepository {
    suspend fun fetchAddressDetails(): AddressDetails?

    suspend fun submitDeliveryOrder(orderId: String, data: DeliveryData): Order?
}
