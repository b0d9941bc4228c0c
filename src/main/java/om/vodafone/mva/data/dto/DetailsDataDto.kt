/*
 * Holds personal identity fields such as name, civil number, dates and passport number, plus a
 * recognition flag and a reason, mapped by Moshi from JSON. Dates stay as raw strings, so any
 * parsing or format check falls to the caller.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null when its key is absent.
 */
@JsonClass(generateAdapter = true)
data class DetailsDataDto(
    @param:Json(name = "name") val name: String? = null,
    @param:Json(name = "civilNumber") val civilNumber: String? = null,
    @param:Json(name = "expiryDate") val expiryDate: String? = null,
    @param:Json(name = "birthDate") val birthDate: String? = null,
    @param:Json(name = "successfullyRecognized") val successfullyRecognized: Boolean? = null,
    @param:Json(name = "nickname") val nickname: String? = null,
    @param:Json(name = "alternativePhone") val alternativePhone: String? = null,
    @param:Json(name = "country") val country: String? = null,
    @param:Json(name = "nationality") val nationality: String? = null,
    @param:Json(name = "passportNumber") val passportNumber: String? = null,
    @param:Json(name = "emailId") val emailId: String? = null,
    @param:Json(name = "reason") val reason: String? = null,
)
