/*
 * Carries settings parsed from JSON, such as retry limits, allowed name characters and feedback
 * flag; absent values stay null.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfoParameters(
    val emergencyTopUp: Price? = null,
    val paymentRetryMaxCount: Int? = null,
    val paymentRetryInterval: Long? = null,
    val nameAllowedCharacters: String? = null,
    val feedbackEnabled: Boolean? = null
)
