/*
 * Groups enrolment, phone numbers, login data and parameters parsed from JSON; every property is
 * nullable, so callers must handle missing fields.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfo(
    val enrolmentStatus: String? = null,
    val orderId: String? = null,
    val phoneNumbers: List<PhoneNumber>? = null,
    val loginData: LoginData? = null,
    val parameters: UserInfoParameters? = null,
    val customerCategory: String? = null,
    val customerType: String? = null,
    val amountAvailableNewSim: Int? = null
)
