/*
 * A single auto top-up record that pairs a phone number with two Price values.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoTopUp(
    val id: String? = null,
    val phoneNumber: String? = null,
    val topUpAmount: Price? = null,
    val recurrenceBalance: Price? = null
)
