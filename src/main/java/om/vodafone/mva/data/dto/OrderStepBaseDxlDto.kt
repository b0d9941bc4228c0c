/*
 * Describes one child step in OrderStepDxlDto's children list; absent flags parse as null rather
 * than false, so the two stay distinct.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderStepBaseDxlDto(
    @Json(name = "stepName") val stepName: String? = null,
    @Json(name = "isVisible") val isVisible: Boolean? = null,
    @Json(name = "isModifiable") val isModifiable: Boolean? = null,
    @Json(name = "isChild") val isChild: Boolean? = null
)
