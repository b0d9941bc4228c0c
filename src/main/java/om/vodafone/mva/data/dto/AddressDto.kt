/*
 * Moshi-mapped postal address with one nullable string per JSON key plus a nested LocationDto.
 * Region, district and city are flat strings here, not the nested objects of
 * AddressDetailRegionDto.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so the generated adapter accepts payloads that omit any subset
 * of these keys.
 */
@JsonClass(generateAdapter = true)
data class AddressDto(
    @Json(name = "addressType") val addressType: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "countryCode") val countryCode: String? = null,
    @Json(name = "houseNumber") val houseNumber: String? = null,
    @Json(name = "street") val street: String? = null,
    @Json(name = "region") val region: String? = null,
    @Json(name = "district") val district: String? = null,
    @Json(name = "zipcode") val zipcode: String? = null,
    @Json(name = "referenceId") val referenceId: String? = null,
    @Json(name = "addressId") val addressId: String? = null,
    @Json(name = "location") val location: LocationDto? = null,
    @Json(name = "fullAddress") val fullAddress: String? = null,
)
