/*
 * Pairs an optional latitude and longitude, each null when absent.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryDataLocation(
    val latitude: Double? = null,
    val longitude: Double? = null
)
