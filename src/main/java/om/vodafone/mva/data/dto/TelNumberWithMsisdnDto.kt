/*
 * Holds one telephone number entry read from JSON, with its id, number text, category and a nested
 * PriceDto price, each nullable.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TelNumberWithMsisdnDto(
    @Json(name = "id") val id: String? = null,
    @Json(name = "number") val number: String? = null,
    @Json(name = "category") val category: String? = null,
    @Json(name = "price") val price: PriceDto? = null
)
