/*
 * Holds user-level settings from JSON: an emergencyTopUp price, a payment retry count with its
 * Long interval, the allowed name characters string and a feedback flag, all nullable.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfoParametersDto(
    @Json(name = "emergencyTopUp") val emergencyTopUp: PriceDto? = null,
    @Json(name = "paymentRetryMaxCount") val paymentRetryMaxCount: Int? = null,
    @Json(name = "paymentRetryInterval") val paymentRetryInterval: Long? = null,
    @Json(name = "nameAllowedCharacters") val nameAllowedCharacters: String? = null,
    @Json(name = "feedbackEnabled") val feedbackEnabled: Boolean? = null
)
