/*
 * Bill charges as an optional total Price plus a list of BillChargeItem lines.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillCharges(
    val totalPrice: Price? = null,
    val items: List<BillChargeItem>? = null
)
