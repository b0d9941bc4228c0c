/*
 * Wraps a single seatNumber string serialized under that key, defaulting to null.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSchoolGradesResultsRequestDto(
    @Json(name = "seatNumber") val seatNumber: String? = null
)
