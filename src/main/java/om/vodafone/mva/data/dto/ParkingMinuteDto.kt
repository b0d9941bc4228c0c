/*
 * Maps one parking-minute entry as a code and a payload string, each null when absent.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkingMinuteDto(
  @Json(name = "code")
  val code: String? = null,
  @Json(name = "payload")
  val payload: String? = null,
)
