/*
 * Wraps the address tree under the JSON key content as a list of regions.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressDetailsDto(
    @Json(name = "content") val content: List<AddressDetailRegionDto>? = null,
)
