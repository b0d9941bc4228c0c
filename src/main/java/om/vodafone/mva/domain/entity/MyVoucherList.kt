/*
 * Holds one page of vouchers with its page number, its size and the overall totals.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyVoucherList(
    val pageNumber: Int? = null,
    val pageSize: Int? = null,
    val totalPages: Int? = null,
    val totalElements: Int? = null,
    val content: List<MyVoucher>? = null
)
