/*
 * Holds passportMaxPhotoSize from JSON, or null when the key is absent.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PassportConfiguration(
    val passportMaxPhotoSize: Int? = null
)
