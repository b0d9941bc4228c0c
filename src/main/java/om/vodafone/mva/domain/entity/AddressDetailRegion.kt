/*
 * Level directly under AddressDetails: a region with its country and the districts below it.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressDetailRegion(
    val name: String? = null,
    val country: String? = null,
    val districts: List<AddressDetailDistrict>? = null
)
