/*
 * Holds a used amount as a Double with its unit string. Both are null when absent.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UsedQuantityDto(
    @Json(name = "amount") val amount: Double? = null,
    @Json(name = "unit") val unit: String? = null
)
