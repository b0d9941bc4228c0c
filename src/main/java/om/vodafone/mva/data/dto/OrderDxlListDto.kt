/*
 * One page of OrderDxlDto orders with its paging counters.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Counters are typed Double, so a count of 2 comes back as 2.0.
 */
@JsonClass(generateAdapter = true)
data class OrderDxlListDto(
    @Json(name = "pageNumber") val pageNumber: Double? = null,
    @Json(name = "pageSize") val pageSize: Double? = null,
    @Json(name = "totalPages") val totalPages: Double? = null,
    @Json(name = "totalElements") val totalElements: Double? = null,
    @Json(name = "content") val content: List<OrderDxlDto>? = null,
)
