/*
 * Pairs a contact value with its type, which arrives as a nested object holding a code.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PoiContactDto(
    @Json(name = "type") val type: PoiCodeDto? = null,
    @Json(name = "value") val value: String? = null,
)
