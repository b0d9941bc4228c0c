/*
 * Holds one price option for a duration; isSelected is mutable and is false when the JSON omits
 * it.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddOnPricing(
    val duration: String? = null,
    val isDefault: Boolean? = null,
    val price: Price? = null,
    var isSelected: Boolean? = false
)
