/*
 * A city code and name from JSON; keys that are absent leave null.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkingCity(
    val cityCode: String? = null,
    val cityName: String? = null
)
