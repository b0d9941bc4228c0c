/*
 * Wraps the region list at the root of the region, district and city tree.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressDetails(
    val content: List<AddressDetailRegion>? = null
)
