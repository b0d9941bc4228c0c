/*
 * Describes an outage by from and to strings, a type, messages tagged by language and an ongoing
 * flag; the times stay unparsed strings.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OutageDto(
    @Json(name = "from") val from: String? = null,
    @Json(name = "to") val to: String? = null,
    @Json(name = "outageType") val outageType: String? = null,
    @Json(name = "messages") val messages: List<OutageMessageDto>? = null,
    @Json(name = "ongoing") val ongoing: Boolean? = null
)
