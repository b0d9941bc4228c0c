/*
 * Wraps a list of vehicle codes under the JSON key "content".
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleCodeListDto(
    @Json(name = "content") val content: List<VehicleCodeDto>? = null,
)
