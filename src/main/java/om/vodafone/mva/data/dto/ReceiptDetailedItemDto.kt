package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One item inside a detailed receipt listing.
 */
@JsonClass(generateAdapter = true)
data class ReceiptDetailedItemDto(
    @Json(name = "name") val name: String? = null,
    @Json(name = "price") val price: PriceDto? = null,
)
