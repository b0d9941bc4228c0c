/*
 * Phone number list returned for a nickname edit; null when the key is missing.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditTelNumberNicknameResponseDto(
    @param:Json(name = "phoneNumbers") val phoneNumbers: List<PhoneNumberDto>? = null,
)
