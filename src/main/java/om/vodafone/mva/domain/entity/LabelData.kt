/*
 * Moshi JSON model pairing an optional order number with a text value.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LabelData(
    val order: Int? = null,
    val value: String? = null
)
