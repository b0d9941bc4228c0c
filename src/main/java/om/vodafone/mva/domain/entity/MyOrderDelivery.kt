/*
 * Moshi JSON model of an order's delivery, with location type, full address and poiId.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyOrderDelivery (
    val locationType: String? = null,
    val fullAddress: String? = null,
    val poiId: String? = null
)
