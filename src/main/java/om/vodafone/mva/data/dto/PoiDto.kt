package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A point of interest. The JSON keys contacts and services map to contact and serviceCode.
 */
@JsonClass(generateAdapter = true)
data class PoiDto(
    @Json(name = "type") val type: PoiCodeDto? = null,
    @Json(name = "id") val id: String? = null,
    @Json(name = "location") val location: LocationDto? = null,
    @Json(name = "openingHours") val openingHours: List<PoiOpeningHourDto>? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "contacts") val contact: List<PoiContactDto>? = null,
    @Json(name = "address") val address: PoiAddressDto? = null,
    @Json(name = "services") val serviceCode: List<PoiServiceDto>? = null,
    @Json(name = "note") val note: String? = null,
)
