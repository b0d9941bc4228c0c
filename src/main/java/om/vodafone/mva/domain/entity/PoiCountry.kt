/*
 * Holds a country's code and label, both optional in the JSON.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PoiCountry(
    val code: String? = null,
    val label: String? = null,
)
