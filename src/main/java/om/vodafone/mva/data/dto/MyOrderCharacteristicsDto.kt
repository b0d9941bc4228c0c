package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One name and value pair of an ordered item.
 */
@JsonClass(generateAdapter = true)
data class MyOrderCharacteristicsDto(
    @Json(name = "name") val name: String? = null,
    @Json(name = "value") val value: String? = null,
)
