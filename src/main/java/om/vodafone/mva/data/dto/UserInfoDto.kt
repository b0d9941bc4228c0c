/*
 * Describes a user as read from JSON, including statuses, an order id, customer category and type,
 * and an Int amountAvailableNewSim. Phone numbers, login data and parameters are parsed through
 * their own DTO types.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so a payload that carries only some of these keys still parses.
 */
@JsonClass(generateAdapter = true)
data class UserInfoDto(
    @Json(name = "enrolmentStatus") val enrolmentStatus: String? = null,
    @Json(name = "orderId") val orderId: String? = null,
    @Json(name = "phoneNumbers") val phoneNumbers: List<PhoneNumberDto>? = null,
    @Json(name = "loginData") val loginData: LoginDataDto? = null,
    @Json(name = "parameters") val parameters: UserInfoParametersDto? = null,
    @Json(name = "customerCategory") val customerCategory: String? = null,
    @Json(name = "customerType") val customerType: String? = null,
    @Json(name = "amountAvailableNewSim") val amountAvailableNewSim: Int? = null
)
