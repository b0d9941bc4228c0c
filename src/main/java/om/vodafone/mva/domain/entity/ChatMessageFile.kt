/*
 * Entity for one file attached to a chat message, parsed by a generated Moshi adapter.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatMessageFile(
    val id: String? = null,
    val url: String? = null,
    val contentType: String? = null,
    val fileName: String? = null
)
