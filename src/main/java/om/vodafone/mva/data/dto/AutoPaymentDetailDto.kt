/*
 * Describes one item that can be paid automatically: id, icon, title, the autoPayment flag and its
 * cost as an AddOnPricingDto.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoPaymentDetailDto(
    @Json(name = "id") val id: String? = null,
    @Json(name = "icon") val icon: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "autoPayment") val autoPayment: Boolean? = null,
    @Json(name = "cost") val cost: AddOnPricingDto? = null,
)
