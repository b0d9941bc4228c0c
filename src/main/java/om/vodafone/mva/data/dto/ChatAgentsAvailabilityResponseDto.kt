/*
 * Reads one optional flag telling whether any chat agent is available; a missing key leaves it
 * null.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatAgentsAvailabilityResponseDto(
    @Json(name = "anyAgentAvailable") val anyAgentAvailable: Boolean? = null,
)
