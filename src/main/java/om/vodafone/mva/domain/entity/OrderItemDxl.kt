/*
 * Describes one line item of an order from JSON, with every field optional. relatedItems holds
 * string references to other items, and info carries a code plus an optional error code and
 * message.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderItemDxl(
    val id: String? = null,
    val type: String? = null,
    val relatedItems: List<String>? = null,
    val info: OrderItemInfoDxl? = null,
    val value: String? = null,
    val price: TotalPrice? = null,
    val features: List<PlanFeature>? = null,
    val title: String? = null,
    val data: String? = null,
    val billingPeriod: String? = null,
    val characteristics: List<MyOrderCharacteristics>? = null,
    val duration: String? = null,
    val icon: String? = null
)
