/*
 * Holds one balance entry parsed from JSON; date, time, category and direction are kept as raw,
 * uninterpreted strings.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Price and usedQuantity are nested objects, and any absent key leaves its field null.
 */
@JsonClass(generateAdapter = true)
data class BalanceDto(
    @Json(name = "date") val date: String? = null,
    @Json(name = "category") val category: String? = null,
    @Json(name = "price") val price: PriceDto? = null,
    @Json(name = "direction") val direction: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "time") val time: String? = null,
    @Json(name = "usedQuantity") val usedQuantity: UsedQuantityDto? = null
)
