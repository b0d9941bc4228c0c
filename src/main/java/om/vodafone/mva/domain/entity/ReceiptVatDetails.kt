/*
 * VAT number and accompanying text attached to a ReceiptItem.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceiptVatDetails(
    val vatNumber: String? = null,
    val vatInfo: String? = null
)
