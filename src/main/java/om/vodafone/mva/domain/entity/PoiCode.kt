/*
 * Wraps one code string, which Poi, PoiContact and PoiOpeningHour use for types and status.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PoiCode(
    val code: String? = null,
)
