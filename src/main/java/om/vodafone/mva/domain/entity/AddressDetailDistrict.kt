/*
 * Middle level of the address tree: a district with its cities, which may be null.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressDetailDistrict(
    val name: String? = null,
    val cities: List<AddressDetailCity>? = null
)
