package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Opening hours of one day.
 */
@JsonClass(generateAdapter = true)
data class PoiOpeningHourDto(
    @Json(name = "order") val order: Int? = null,
    @Json(name = "day") val day: String? = null,
    @Json(name = "time") val time: List<PoiTimeDto>? = null,
    @Json(name = "status") val status: PoiCodeDto? = null,
)
