package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

/**
 * Message list Entity
 * @property start
 * @property end
 * @property chunk
 */
@JsonClass(generateAdapter = true)
data class ChatMessageList(
    val start: String? = null,
    val end: String? = null,
    val chunk: List<ChatMessage>? = null
)
