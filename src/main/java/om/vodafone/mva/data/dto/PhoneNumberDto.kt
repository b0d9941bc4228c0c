/*
 * Maps one phone-number entry from JSON, with its title, type, SIM status, nickname and two yes/no
 * flags.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent keys leave properties null, so the Boolean flags can be true, false or null.
 */
@JsonClass(generateAdapter = true)
data class PhoneNumberDto(
    @Json(name = "phoneNumber") val phoneNumber: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "default") val default: Boolean? = null,
    @Json(name = "userIsOwner") val userIsOwner: Boolean? = null,
    @Json(name = "simStatus") val simStatus: String? = null,
    @Json(name = "nickname") val nickname: String? = null,
)
