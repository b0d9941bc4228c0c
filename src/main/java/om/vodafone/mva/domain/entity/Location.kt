/*
 * Moshi JSON model of a latitude and longitude pair; either may be null.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Location(
        val latitude: Double? = null,
        val longitude: Double? = null
)
