/*
 * Models one chat event with its event, chat and user ids, its sender identity and type, a server
 * timestamp, an event type and a nested ChatMessageContentDto. The same class serves as the detail
 * of ChatMessageFromSocketDto and as each chunk element of ChatMessagesDto, so one generated
 * adapter decodes messages from both places.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The senderSelf field is a nullable Boolean, so callers must treat a missing value apart from
 * false.
 */
@JsonClass(generateAdapter = true)
data class ChatMessageDto(
    @Json(name = "eventId")           val eventId:           String?             = null,
    @Json(name = "originServerTs")    val originServerTs:    Long?               = null,
    @Json(name = "chatId")            val chatId:            String?             = null,
    @Json(name = "userId")            val userId:            String?             = null,
    @Json(name = "sender")            val sender:            String?             = null,
    @Json(name = "senderDisplayname") val senderDisplayname: String?             = null,
    @Json(name = "senderType")        val senderType:        String?             = null,
    @Json(name = "senderSelf")        val senderSelf:        Boolean?            = null,
    @Json(name = "type")              val type:              String?             = null,
    @Json(name = "content")           val content:           ChatMessageContentDto? = null,
)
