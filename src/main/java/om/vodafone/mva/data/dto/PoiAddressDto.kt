package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds a street address read by Moshi. Country is a nested code-and-label object, and any missing
 * key stays null.
 */
@JsonClass(generateAdapter = true)
data class PoiAddressDto(
    @Json(name = "street") val street: String? = null,
    @Json(name = "houseNumber") val houseNumber: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "zip") val zip: String? = null,
    @Json(name = "country") val country: PoiCountryDto? = null,
)
