/*
 * Moshi JSON model of one allowed action on an order, with type, text and action strings.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyOrderAllowedAction(
        val type: String? = null,
        val text: String? = null,
        val action: String? = null
)
