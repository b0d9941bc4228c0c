/*
 * Holds a contract duration as separate amount and unit strings, both left unparsed.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillContractDurationDto(
    @Json(name = "amount") val amount: String? = null,
    @Json(name = "unit") val unit: String? = null
)
