/*
 * Carries a person's identity and contact details, such as name, civil and passport numbers,
 * dates, phone, email and nationality. It also holds a recognition flag and a reason, and every
 * field defaults to null.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailsData(
    val name: String? = null,
    val civilNumber: String? = null,
    val expiryDate: String? = null,
    val birthDate: String? = null,
    val successfullyRecognized: Boolean? = null,
    val nickname: String? = null,
    val alternativePhone: String? = null,
    val country: String? = null,
    val nationality: String? = null,
    val passportNumber: String? = null,
    val emailId: String? = null,
    val reason: String? = null
)
