/*
 * One vehicle with a string id, a plate, a numeric registration and a phone number, each null when
 * the JSON omits it.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleDto(
    @Json(name = "id") val id: String? = null,
    @Json(name = "plate") val plate: String? = null,
    @Json(name = "registration") val registration: Long? = null,
    @Json(name = "phoneNumber") val phoneNumber: String? = null,
)
