/*
 * Wraps a list of vehicles under the JSON key "content".
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleListDto(
    @Json(name = "content") val content: List<VehicleDto>? = null,
)
