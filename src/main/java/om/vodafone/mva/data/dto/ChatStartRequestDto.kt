/*
 * Describes the JSON body that starts a chat: its type, room language, customer channel and nested
 * customer data.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so callers set only the ones they need.
 */
@JsonClass(generateAdapter = true)
data class ChatStartRequestDto(
    @Json(name = "type") val type: String? = null,
    @Json(name = "roomLanguage") val roomLanguage: String? = null,
    @Json(name = "customerChannel") val customerChannel: String? = null,
    @Json(name = "customerData") val customerData: ChatCustomerDataDto? = null,
)
