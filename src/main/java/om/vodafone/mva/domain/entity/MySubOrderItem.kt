/*
 * Models one sub-order item: its title, image, characteristics, plan features and price.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so a missing key parses as null.
 */
@JsonClass(generateAdapter = true)
data class MySubOrderItem(
    val id: String? = null,
    val title: String? = null,
    val type: String? = null,
    val image: String? = null,
    val characteristics: List<MyOrderCharacteristics>? = null,
    val features: List<PlanFeature>? = null,
    val price: Price? = null
)
