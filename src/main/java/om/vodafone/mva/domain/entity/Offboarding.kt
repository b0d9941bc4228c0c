/*
 * Holds a debt amount and a list of unpaid entries, both optional.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Offboarding(
    val debt: Price? = null,
    val unpaidList: List<String>? = null
)
