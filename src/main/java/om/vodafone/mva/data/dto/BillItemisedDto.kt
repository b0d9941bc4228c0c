/*
 * Describes one itemised usage record of a bill, read from JSON by Moshi with each field optional.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key datetime maps to dateTime, and every other key matches its property name.
 */
@JsonClass(generateAdapter = true)
data class BillItemisedDto(
    @Json(name = "type") val type: String? = null,
    @Json(name = "value") val value: String? = null,
    @Json(name = "dataVolume") val dataVolume: Double? = null,
    @Json(name = "datetime") val dateTime: String? = null,
    @Json(name = "duration") val duration: Int? = null,
    @Json(name = "price") val price: PriceDto? = null
)
