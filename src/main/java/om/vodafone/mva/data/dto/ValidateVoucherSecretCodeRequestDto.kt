/*
 * Request body carrying the secret code of a voucher to validate.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateVoucherSecretCodeRequestDto(
    @Json(name = "secretCode") val secretCode: String? = null,
)
