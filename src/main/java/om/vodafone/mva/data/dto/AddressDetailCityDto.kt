/*
 * Holds one city of the address catalog: its name and zip, both nullable.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressDetailCityDto(
    @Json(name = "name") val name: String? = null,
    @Json(name = "zip") val zip: String? = null,
)
