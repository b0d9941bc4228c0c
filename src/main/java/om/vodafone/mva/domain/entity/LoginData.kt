/*
 * Moshi JSON model of a user's names and email; every field defaults to null.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginData(
    val preferredName: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null
)
