/*
 * Request body that pairs a phone number with the nickname to assign to it.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditTelNumberNicknameRequestDto(
    @param:Json(name = "phoneNumber") val phoneNumber: String? = null,
    @param:Json(name = "nickname") val nickname: String? = null,
)
