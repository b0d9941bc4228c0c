/*
 * Wraps the autoTopups JSON array into AutoTopUpDto records; a missing array stays null rather
 * than becoming an empty list.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoTopUpListDto(
    @Json(name = "autoTopups") val autoTopups: List<AutoTopUpDto>? = null
)
