/*
 * Holds one chat message with its ids, originServerTs, sender details, type and content, mapped by
 * Moshi.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

/**
 * Every field is a nullable val that defaults to null.
 */
@JsonClass(generateAdapter = true)
data class ChatMessage(
    val eventId: String? = null,
    val originServerTs: Long? = null,
    val chatId: String? = null,
    val userId: String? = null,
    val sender: String? = null,
    val senderDisplayname: String? = null,
    val senderType: String? = null,
    val senderSelf: Boolean? = null,
    val type: String? = null,
    val content: ChatMessageContent?= null
)
