/*
 * Describes one day's opening, with its order, day, a PoiTime list and a status code, all
 * nullable.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PoiOpeningHour(
    val order: Int? = null,
    val day: String? = null,
    val time: List<PoiTime>? = null,
    val status: PoiCode? = null,
)
