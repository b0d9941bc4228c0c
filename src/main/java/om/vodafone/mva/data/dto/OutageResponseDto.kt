/*
 * Wraps a response's outage object, which is null when the key is absent.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OutageResponseDto(
    @Json(name = "outage") val outage: OutageDto? = null
)
