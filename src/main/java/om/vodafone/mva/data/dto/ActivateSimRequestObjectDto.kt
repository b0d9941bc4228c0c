/*
 * Models a JSON request with a single optional iccid field, mapped by Moshi.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivateSimRequestObjectDto(
    @Json(name = "iccid")
    val iccid: String? = null
)
