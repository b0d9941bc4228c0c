/*
 * Typed part of a receipt total, with amount and currency inline.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceiptPriceBreakdown(
    val type: String? = null,
    val amount: Double? = null,
    val currencyCode: String? = null
)
