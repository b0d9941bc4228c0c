package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A single receipt entry. Every field is optional.
 */
@JsonClass(generateAdapter = true)
data class ReceiptItemDto(
    @Json(name = "id") val id: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "customerEmail") val customerEmail: String? = null,
    @Json(name = "customerName") val customerName: String? = null,
    
    
    @Json(name = "year") val year: String? = null,
    @Json(name = "date") val date: String? = null,
    
    @Json(name = "salesChannel") val salesChannel: String? = null,
    @Json(name = "receiptPrice") val receiptPrice: PriceDto? = null,
    @Json(name = "paymentMethod") val paymentMethod: String? = null,
    @Json(name = "receiptUrl") val receiptUrl: String? = null,
    @Json(name = "priceBreakdowns") val priceBreakdowns: List<ReceiptPriceBreakdownDto>? = null,
    @Json(name = "items") val items: List<ReceiptDetailedItemDto>? = null,
    @Json(name = "vatDetails") val vatDetails: ReceiptVatDetailsDto? = null,
)
