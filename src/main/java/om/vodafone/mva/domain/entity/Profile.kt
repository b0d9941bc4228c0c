/*
 * Personal profile: name, contact and birth-date fields as raw strings, plus nested preference, ID
 * card and a list of addresses.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Profile(
    val firstName: String? = null,
    val lastName: String? = null,
    val preferredName: String? = null,
    val birthDate: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,

    val preferredCommunication: PreferredCommunication? = null,
    val idCard: IdCard? = null,
    val address: List<Address>? = null,
)
