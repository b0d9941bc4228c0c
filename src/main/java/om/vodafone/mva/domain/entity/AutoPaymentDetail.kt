/*
 * Holds one auto-payment item with its autoPayment flag and a cost typed as AddOnPricing, whose
 * isSelected stays mutable.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoPaymentDetail(
    val id: String? = null,
    val icon: String? = null,
    val title: String? = null,
    val autoPayment: Boolean? = null,
    val cost: AddOnPricing? = null
)
