/*
 * Top level of the address tree: a region with its country and districts, nesting region, then
 * district, then city.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressDetailRegionDto(
    @Json(name = "name") val name: String? = null,
    @Json(name = "country") val country: String? = null,
    @Json(name = "districts") val districts: List<AddressDetailDistrictDto>? = null,
)
