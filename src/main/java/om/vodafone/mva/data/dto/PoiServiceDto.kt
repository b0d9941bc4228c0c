package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A service offered at a point of interest.
 */
@JsonClass(generateAdapter = true)
data class PoiServiceDto(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "code") val code: String? = null,
    @Json(name = "label") val label: String? = null,
    @Json(name = "deleted") val deleted: Boolean? = null,
)
