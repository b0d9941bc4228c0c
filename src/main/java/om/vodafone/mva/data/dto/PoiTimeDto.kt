package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One opening interval.
 */
@JsonClass(generateAdapter = true)
data class PoiTimeDto(
    @Json(name = "from") val from: String? = null,
    @Json(name = "to") val to: String? = null,
)
