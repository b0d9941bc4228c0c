/*
 * One vehicle code with a numeric id, a code string and a localized label; every field is
 * nullable.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleCodeDto(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "code") val code: String? = null,
    @Json(name = "label") val label: LocalizedItemDto? = null,
)
