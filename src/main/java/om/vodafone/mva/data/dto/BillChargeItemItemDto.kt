/*
 * Holds one bill charge sub-item: just a title and an icon string.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillChargeItemItemDto(
    @Json(name = "title") val title: String? = null,
    @Json(name = "icon") val icon: String? = null
)
