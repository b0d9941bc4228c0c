/*
 * Wraps the list of AddOnDto read from the JSON key addOns.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddOnListDto(
    @Json(name = "addOns")
    val addOnList: List<AddOnDto>? = null
)
