/*
 * Single named line of a receipt with its optional Price.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceiptDetailedItem(
    val name: String? = null,
    val price: Price? = null
)
