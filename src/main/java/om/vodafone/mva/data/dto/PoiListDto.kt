package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One page of points of interest.
 */
@JsonClass(generateAdapter = true)
data class PoiListDto(
    @Json(name = "pageNumber") val pageNumber: Int? = null,
    @Json(name = "pageSize") val pageSize: Int? = null,
    @Json(name = "totalPages") val totalPages: Int? = null,
    @Json(name = "totalElements") val totalElements: Int? = null,
    @Json(name = "content") val content: List<PoiDto>? = null,
)
