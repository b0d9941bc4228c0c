/*
 * Maps one JSON graph entry onto a type tag, optional amounts, a nested breakdown, a price and a
 * due date, using Moshi code generation.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Only type is required, so a missing "type" key fails parsing; every other field becomes null
 * when absent, and dueDate stays an unparsed string.
 */
@JsonClass(generateAdapter = true)
data class GraphDataDto(
    @Json(name = "type") val type: String,
    @Json(name = "unlimited") val unlimited: Boolean? = null,
    @Json(name = "firstAmount") val firstAmount: BigDecimal? = null,
    @Json(name = "secondAmount") val secondAmount: BigDecimal? = null,
    @Json(name = "breakdown") val breakdown: BreakdownItemsDto? = null,
    @Json(name = "price") val price: PriceDto? = null,
    @Json(name = "dueDate") val dueDate: String? = null,
    @Json(name = "isDisabled") val isDisabled: Boolean? = null,
)
