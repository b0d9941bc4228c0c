/*
 * A bundle term's length, as an amount and a unit string, both optional.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanBundleDuration(
    val amount: Int? = null,
    val unit: String? = null,
)
