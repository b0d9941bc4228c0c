/*
 * Holds one page of itemised lines from JSON, with paging counts beside the content list. Any
 * field may be null.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillItemisedList(
    val pageNumber: Int? = null,
    val pageSize: Int? = null,
    val totalPages: Int? = null,
    val totalElements: Int? = null,
    val content: List<BillItemised>? = null
)
