/*
 * Wraps the single token string read from a chat token reply.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatTokenDto(
    @Json(name = "token") val token: String? = null,
)
