/*
 * One typed amount with its currency code, parsed by Moshi; any key missing from the JSON leaves
 * that field null.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceiptPriceBreakdownDto(
    @Json(name = "type") val type: String? = null,
    @Json(name = "amount") val amount: Double? = null,
    @Json(name = "currencyCode") val currencyCode: String? = null,
)
