/*
 * Groups six optional PriceDto parts of a total, from totalWithVat and totalWithoutVat through vat
 * and discount to reversiblePrice and upfrontPrice.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A key missing from the JSON leaves its field null, so callers must check each part on its own.
 */
@JsonClass(generateAdapter = true)
data class TotalPriceDto(
    @Json(name = "totalWithVat") val totalWithVat: PriceDto? = null,
    @Json(name = "totalWithoutVat") val totalWithoutVat: PriceDto? = null,
    @Json(name = "vat") val vat: PriceDto? = null,
    @Json(name = "discount") val discount: PriceDto? = null,
    @Json(name = "reversiblePrice") val reversiblePrice: PriceDto? = null,
    @Json(name = "upfrontPrice") val upfrontPrice: PriceDto? = null
)
