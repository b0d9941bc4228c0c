/*
 * Wraps the city list; a missing cities key yields null, not an empty list.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkingCityListDto(
  @Json(name = "cities")
  val cities: List<ParkingCityDto>? = null,
)
