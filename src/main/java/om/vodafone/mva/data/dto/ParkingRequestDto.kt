/*
 * Carries the three fields of a parking request for Moshi to write by their @Json names; any field
 * left unset stays null.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkingRequestDto(
  @Json(name = "vehicleId")
  val vehicleId: String? = null,
  @Json(name = "durationCode")
  val durationCode: String? = null,
  @Json(name = "cityCode")
  val cityCode: String? = null,
)
