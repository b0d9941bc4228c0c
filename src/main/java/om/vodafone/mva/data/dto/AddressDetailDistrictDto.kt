/*
 * Middle level of the address tree: a named district holding its cities; cities stays null when
 * absent.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressDetailDistrictDto(
    @Json(name = "name") val name: String? = null,
    @Json(name = "cities") val cities: List<AddressDetailCityDto>? = null,
)
