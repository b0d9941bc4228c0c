/*
 * Pairs a numeric id and code with a localized label.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleCode(
    val id: Long? = null,
    val code: String? = null,
    val label: LocalizedItem? = null
)
