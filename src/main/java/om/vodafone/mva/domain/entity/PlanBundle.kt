/*
 * One contract term of a plan, with its duration, price, discount rate and add-ons, all nullable
 * for Moshi decoding.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanBundle(
    val planId: String? = null,
    val duration: PlanBundleDuration? = null,
    val price: Price? = null,
    val discountRate: Int? = null,
    val addons: List<AddOn>? = null
)
