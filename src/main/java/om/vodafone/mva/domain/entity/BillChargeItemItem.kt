/*
 * A sub-entry of BillChargeItem that carries only a title and an icon.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillChargeItemItem(
    val title: String? = null,
    val icon: String? = null
)
