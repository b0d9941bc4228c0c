/*
 * Holds a chunk list of ChatMessageDto items with start and end strings; any of them may be absent
 * and decode as null.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatMessagesDto(
    @Json(name = "start") val start: String?                = null,
    @Json(name = "end")   val end:   String?                = null,
    @Json(name = "chunk") val chunk: List<ChatMessageDto>?  = null,
)
