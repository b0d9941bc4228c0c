/*
 * Chat start response Entity; each field defaults to null when missing from the JSON.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatStartResponse(
    val chatId: String? = null,
    val language: String? = null,
    val agentJoinedChat: Boolean? = null,
    val chatStatus: String? = null
)
