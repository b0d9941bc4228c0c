/*
 * One page of balance entries with its paging counters, decoded from JSON by Moshi.
 */
package om.vodafone.mva.domain.entity.myproducts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BalanceList(
    val pageNumber: Int? = null,
    val pageSize: Int? = null,
    val totalPages: Int? = null,
    val totalElements: Int? = null,
    val content: List<Balance>? = null,
)
