/*
 * A code and payload pair from JSON; either stays null when absent.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkingMinute(
    val code: String? = null,
    val payload: String? = null
)
