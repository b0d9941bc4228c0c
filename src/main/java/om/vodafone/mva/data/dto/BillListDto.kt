/*
 * Sorts bills into outstanding and paid lists, next to their total, an autoPay flag and contract
 * details, all parsed from JSON by Moshi.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Either list is null when its key is absent.
 */
@JsonClass(generateAdapter = true)
data class BillListDto(
    @Json(name = "outstanding") val outstanding: List<BillItemDto>? = null,
    @Json(name = "paid") val paid: List<BillItemDto>? = null,
    @Json(name = "outstandingBillsTotal") val outstandingBillsTotal: OutstandingBillsTotalDto? = null,
    @Json(name = "autoPay") val autoPay: Boolean? = null,
    @Json(name = "contract") val contract: BillContractDto? = null
)
