/*
 * Holds a point's postal address, with the country as a nested code-and-label object.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PoiAddress(
    val street: String? = null,
    val houseNumber: String? = null,
    val city: String? = null,
    val zip: String? = null,
    val country: PoiCountry? = null,
)
