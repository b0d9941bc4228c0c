/*
 * Declares suspend calls to submit an order from individual customer fields, fetch an order, and
 * read or update a profile keyed by msisdn. submitOrder returns OrderDxl while fetchOrder returns
 * Order, and only fetchOrder accepts null arguments.
 */
package om.vodafone.mva.domain.repository

import om.vodafone.mva.domain.entity.Order
import om.vodafone.mva.domain.entity.OrderDxl
import om.vodafone.mva.domain.entity.Profile

interface OrderRepository {
    suspend fun submitOrder(msisdn: String, productId: String, firstName: String, lastName: String, email: String, contactNumber: String, address: String, city: String, documentId: String, channel: String): OrderDxl?

    suspend fun fetchOrder(msisdn: String?, orderId: String?, productId: String?, channel: String?, language: String?): Order?

    suspend fun fetchProfile(msisdn: String): Profile?

    suspend fun updateProfile(msisdn: String, firstName: String, lastName: String, email: String, address: String, city: String, language: String): Profile?
}
