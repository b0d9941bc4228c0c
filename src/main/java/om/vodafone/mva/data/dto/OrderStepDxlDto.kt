/*
 * Describes an order step, its visibility and edit flags and nested child steps; a missing
 * children key yields null, not an empty list.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderStepDxlDto(
    @Json(name = "stepName") val stepName: String? = null,
    @Json(name = "isVisible") val isVisible: Boolean? = null,
    @Json(name = "isModifiable") val isModifiable: Boolean? = null,
    @Json(name = "children") val children: List<OrderStepBaseDxlDto>? = null
)
