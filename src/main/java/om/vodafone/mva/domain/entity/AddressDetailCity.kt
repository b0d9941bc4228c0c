/*
 * Bottom level of the address lookup tree: a city name with its zip.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressDetailCity(
    val name: String? = null,
    val zip: String? = null
)
