/*
 * Holds passport fields for an update request, serialized by Moshi; every field is a nullable
 * String, so dates travel as text in whatever format the caller supplies.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavePassportDetailsDataForUpdateRequestDto(
    @Json(name = "name") val name: String? = null,
    @Json(name = "birthDate") val birthDate: String? = null,
    @Json(name = "passportNumber") val passportNumber: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "expiryDate") val expiryDate: String? = null,
    @Json(name = "nationality") val nationality: String? = null,
    @Json(name = "country") val country: String? = null,
)
