/*
 * Describes one tracking event carried in the events list of BoxeverPayloadDto, with its
 * parameters as name-value pairs.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key userId is read into and written from the property sgwId.
 */
@JsonClass(generateAdapter = true)
data class BoxeverEventDto(
    @Json(name = "eventName")  val eventName: String? = null,
    @Json(name = "page")       val page: String? = null,
    @Json(name = "browserId")  val browserId: String? = null,
    @Json(name = "userId")     val sgwId: String? = null,
    @Json(name = "language")   val language: String? = null,
    @Json(name = "parameters") val parameters: List<BoxeverParameterDto>? = null
)
