/*
 * Holds the reply to a chat start: the chat id, its language, status, and whether an agent joined.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatStartResponseDto(
    @Json(name = "chatId") val chatId: String? = null,
    @Json(name = "language") val language: String? = null,
    @Json(name = "agentJoinedChat") val agentJoinedChat: Boolean? = null,
    @Json(name = "chatStatus") val chatStatus: String? = null,
)
