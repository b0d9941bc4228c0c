/*
 * A duration given as an amount and a unit, both kept as strings.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillContractDuration(
    val amount: String? = null,
    val unit: String? = null
)
