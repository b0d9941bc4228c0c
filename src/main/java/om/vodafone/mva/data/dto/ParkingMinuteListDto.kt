/*
 * Wraps parking-minute entries under the content key; an absent key leaves the list null.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkingMinuteListDto(
  @Json(name = "content")
  val content: List<ParkingMinuteDto>? = null,
)
