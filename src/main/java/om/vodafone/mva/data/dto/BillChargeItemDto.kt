/*
 * Holds one bill charge line with its title, icon, price and sub-items.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Sub-items carry only a title and an icon, with no price.
 */
@JsonClass(generateAdapter = true)
data class BillChargeItemDto(
    @Json(name = "icon") val icon: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "price") val price: PriceDto? = null,
    @Json(name = "items") val items: List<BillChargeItemItemDto>? = null
)
