/*
 * Wraps tracking events under the JSON key events; the list itself may be null.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoxeverPayloadDto(
    @Json(name = "events") val events: List<BoxeverEventDto>? = null
)
