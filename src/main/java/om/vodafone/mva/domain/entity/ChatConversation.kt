/*
 * Holds a conversation's id, topic and message list for Moshi.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

/**
 * The last-message and status fields are var, so they can be set after parsing.
 */
@JsonClass(generateAdapter = true)
data class ChatConversation(
    val id: Long? = null,
    val chatMessages: List<ChatMessage>? = null,
    val topic: String? = null,
    var lastDateTime: Long? = null,
    var lastAuthor: String? = null,
    var lastMessage: String? = null,
    var statusOfConversation: String? = null
)
