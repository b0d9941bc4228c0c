/*
 * Maps one parking city from JSON; a missing code or name decodes as null.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkingCityDto(
  @Json(name = "cityCode")
  val cityCode: String? = null,
  @Json(name = "cityName")
  val cityName: String? = null,
)
