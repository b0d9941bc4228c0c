/*
 * A titled, priced bill charge line that nests BillChargeItemItem sub-entries.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillChargeItem(
    val icon: String? = null,
    val title: String? = null,
    val price: Price? = null,
    val items: List<BillChargeItemItem>? = null
)
