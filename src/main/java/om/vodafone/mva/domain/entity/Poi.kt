/*
 * Models one point of interest read from JSON by Moshi, with its location, opening hours,
 * contacts, address and services.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

/**
 * Only distance and distanceDisplay are var, so they can be set after parsing.
 */
@JsonClass(generateAdapter = true)
data class Poi(
    val type: PoiCode? = null,
    val id: String? = null,
    val location: Location? = null,
    val openingHours: List<PoiOpeningHour>? = null,
    val name: String? = null,
    val contact: List<PoiContact>? = null,
    val address: PoiAddress? = null,
    val serviceCode: List<PoiService>? = null,
    val note: String? = null,
    var distance: Double? = null,
    var distanceDisplay: String? = null,
)
