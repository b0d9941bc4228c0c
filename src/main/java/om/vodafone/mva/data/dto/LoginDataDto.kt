package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Names and email given at sign-in; every key may be absent.
 */
@JsonClass(generateAdapter = true)
data class LoginDataDto(
    @Json(name = "preferredName") val preferredName: String? = null,
    @Json(name = "firstName") val firstName: String? = null,
    @Json(name = "lastName") val lastName: String? = null,
    @Json(name = "email") val email: String? = null,
)
