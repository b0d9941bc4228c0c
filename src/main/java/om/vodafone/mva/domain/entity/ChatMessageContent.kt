package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

/**
 * The content of chat message Entity
 * @property msgtype
 * @property body
 * @property chatTopic
 * @property files
 * @property tag
 * @property contentStatus
 * @property pictureTakenFromCamera
 * @property pictureToSave
 * @property pictureUriToSave
 */
@JsonClass(generateAdapter = true)
data class ChatMessageContent(
    val msgtype: String? = null,
    val body: String? = null,
    val chatTopic: String? = null,
    val files: List<ChatMessageFile>? = null,
    val tag: Long? = null,
    var contentStatus: SendStatus? = null,
    val pictureTakenFromCamera: Boolean? = null,
    val pictureToSave: String? = null,
    val pictureUriToSave: String? = null
)
