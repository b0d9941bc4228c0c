/*
 * Groups bills from JSON into outstanding and paid lists, along with the outstanding total, an
 * autopay flag and the contract. Each of these may be null.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillList(
    val outstanding: List<BillItem>? = null,
    val paid: List<BillItem>? = null,
    val outstandingBillsTotal: OutstandingBillsTotal? = null,
    val autoPay: Boolean? = null,
    val contract: BillContract? = null
)
