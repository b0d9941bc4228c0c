/*
 * Wrapper for the receipts array; null when the JSON omits it.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceiptList(
    val receipts: List<ReceiptItem>? = null
)
