/*
 * Holds a bill's charge lines with their total price as received; nothing here sums the items.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillChargesDto(
    @Json(name = "totalPrice") val totalPrice: PriceDto? = null,
    @Json(name = "items") val items: List<BillChargeItemDto>? = null
)
