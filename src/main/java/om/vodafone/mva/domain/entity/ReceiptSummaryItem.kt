package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

/**
 * Named entry of a receipt summary; the amount is kept as text.
 */
@JsonClass(generateAdapter = true)
data class ReceiptSummaryItem(
    val name: String? = null,
    val amount: String? = null
)
