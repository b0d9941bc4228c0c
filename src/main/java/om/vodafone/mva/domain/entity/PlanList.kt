/*
 * Pairs the plan list with the total of outstanding bills, and either may be null.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanList(
    val planList: List<Plan>? = null,
    val outstandingBills: TotalPrice? = null,
)
