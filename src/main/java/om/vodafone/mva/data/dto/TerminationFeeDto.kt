/*
 * Holds whether a termination fee applies and its totalWithVat PriceDto. Both fields are null when
 * the JSON leaves them out.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TerminationFeeDto(
    @Json(name = "applicable") val applicable: Boolean? = null,
    @Json(name = "totalWithVat") val totalWithVat: PriceDto? = null
)
