package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An amount with its currency code; either may be absent.
 */
@JsonClass(generateAdapter = true)
data class PriceDto(
    @Json(name = "amount") val amount: Double? = null,
    @Json(name = "currencyCode") val currencyCode: String? = null,
)
