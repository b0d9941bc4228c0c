/*
 * Wraps a single roomId string, left null when the JSON omits it.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetRoomIdResponseDto(
    @Json(name = "roomId") val roomId: String? = null
)
