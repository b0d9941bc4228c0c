/*
 * Describes a chat message's payload: its msgtype, text body, chat topic, a list of attached
 * ChatMessageFileDto entries and a numeric tag.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The tag is a Long, so JSON numbers beyond the Int range still decode.
 */
@JsonClass(generateAdapter = true)
data class ChatMessageContentDto(
    @Json(name = "msgtype")   val msgtype:   String?                  = null,
    @Json(name = "body")      val body:      String?                  = null,
    @Json(name = "chatTopic") val chatTopic: String?                  = null,
    @Json(name = "files")     val files:     List<ChatMessageFileDto>? = null,
    @Json(name = "tag")       val tag:       Long?                    = null,
)
