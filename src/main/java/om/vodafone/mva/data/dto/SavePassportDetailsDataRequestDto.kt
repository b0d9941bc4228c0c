/*
 * Holds passport and contact fields for a save request as nullable Strings that Moshi writes under
 * the keys shown.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The nickname key here is "nickName", unlike "nickname" in SaveDetailsDataRequestDto.
 */
@JsonClass(generateAdapter = true)
data class SavePassportDetailsDataRequestDto(
    @Json(name = "name") val name: String? = null,
    @Json(name = "nickName") val nickName: String? = null,
    @Json(name = "country") val country: String? = null,
    @Json(name = "nationality") val nationality: String? = null,
    @Json(name = "passportNumber") val passportNumber: String? = null,
    @Json(name = "expiryDate") val expiryDate: String? = null,
    @Json(name = "birthDate") val birthDate: String? = null,
    @Json(name = "email") val email: String? = null,
)
