/*
 * Holds name, nickname, alternative phone and email for a JSON request body, with Moshi mapping
 * each property to the same-named key.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveDetailsDataRequestDto(
    @Json(name = "name") val name: String? = null,
    @Json(name = "nickname") val nickname: String? = null,
    @Json(name = "alternativePhone") val alternativePhone: String? = null,
    @Json(name = "email") val email: String? = null,
)
