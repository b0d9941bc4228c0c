/*
 * Wraps the recurrenceBalance array of PriceDto for Moshi; a missing key yields null, not an empty
 * list.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecurrenceBalanceListDto(
    @Json(name = "recurrenceBalance") val recurrenceBalance: List<PriceDto>? = null,
)
