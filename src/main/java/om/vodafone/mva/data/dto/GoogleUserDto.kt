/*
 * Maps a JSON user profile, keyed by the snake_case names in each @Json annotation, onto nullable
 * Kotlin properties through a Moshi-generated adapter.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field except emailVerified defaults to null when its key is absent; emailVerified has no
 * default, so a payload without "email_verified" fails to parse.
 */
@JsonClass(generateAdapter = true)
data class GoogleUserDto(
    @Json(name = "sub") val sub: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "given_name") val givenName: String? = null,
    @Json(name = "family_name") val familyName: String? = null,
    @Json(name = "picture") val picture: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "email_verified") val emailVerified: Boolean,
    @Json(name = "locale") val locale: String? = null,
)
