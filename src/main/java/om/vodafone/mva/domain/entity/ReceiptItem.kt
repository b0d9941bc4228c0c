/*
 * One receipt: customer, date and channel as text, total as a Price, plus breakdowns, line items
 * and VAT details.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

/**
 * Fields absent from the JSON keep their null defaults in the generated adapter.
 */
@JsonClass(generateAdapter = true)
data class ReceiptItem(
    val id: String? = null,
    val type: String? = null,
    val customerEmail: String? = null,
    val customerName: String? = null,
    val year: String? = null,
    val date: String? = null,
    val salesChannel: String? = null,
    val receiptPrice: Price? = null,
    val paymentMethod: String? = null,
    val receiptUrl: String? = null,
    val priceBreakdowns: List<ReceiptPriceBreakdown>? = null,
    val items: List<ReceiptDetailedItem>? = null,
    val vatDetails: ReceiptVatDetails? = null
)
