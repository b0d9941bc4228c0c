/*
 * Wraps a chat event delivered by socket: a type string, a server timestamp and the full
 * ChatMessageDto held in detail.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatMessageFromSocketDto(
    @Json(name = "type")           val type:           String?         = null,
    @Json(name = "originServerTs") val originServerTs: Long?           = null,
    @Json(name = "detail")         val detail:         ChatMessageDto? = null,
)
