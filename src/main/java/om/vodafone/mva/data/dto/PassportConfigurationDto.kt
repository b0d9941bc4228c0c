/*
 * Reads one configuration value, the maximum passport photo size, as a nullable Int.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PassportConfigurationDto(
  @Json(name = "passportMaxPhotoSize")
  val passportMaxPhotoSize: Int? = null,
)
