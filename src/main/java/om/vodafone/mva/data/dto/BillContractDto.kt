/*
 * Holds bill contract terms: a nested duration object and the validity date as a raw string.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillContractDto(
    @Json(name = "duration") val duration: BillContractDurationDto? = null,
    @Json(name = "validityDate") val validityDate: String? = null
)
