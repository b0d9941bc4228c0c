/*
 * Groups a plan entry, a single addon and an addon list, all nullable.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BreakdownItems(
    val plan: BreakdownAmounts? = null,
    val addon: BreakdownAmounts? = null,
    val addons: List<BreakdownAmounts>? = null
)
