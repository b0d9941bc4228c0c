/*
 * Splits phone numbers into standard and premium lists, read from the JSON keys "standard" and
 * "premium" rather than the property names.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TelNumberListDto(
    @Json(name = "standard") val standardNumberList: List<TelNumberWithMsisdnDto>? = null,
    @Json(name = "premium") val premiumNumberList: List<TelNumberWithMsisdnDto>? = null,
)
