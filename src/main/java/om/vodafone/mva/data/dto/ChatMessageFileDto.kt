/*
 * Describes one file attached to chat message content, with an id, a url, a content type and a
 * file name.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatMessageFileDto(
    @Json(name = "id")          val id:          String? = null,
    @Json(name = "url")         val url:         String? = null,
    @Json(name = "contentType") val contentType: String? = null,
    @Json(name = "fileName")    val fileName:    String? = null,
)
