/*
 * One typed plan detail, holding a Long value or an unlimited flag, both optional.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanDetailItem(
    val type: String? = null,
    val value: Long? = null,
    val unlimited: Boolean? = null,
)
