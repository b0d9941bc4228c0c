package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

/**
 * A list of chat message contents Entity
 * @property list
 */
@JsonClass(generateAdapter = true)
data class ChatMessageContentList(
    val list: List<ChatMessageContent>? = null
)
