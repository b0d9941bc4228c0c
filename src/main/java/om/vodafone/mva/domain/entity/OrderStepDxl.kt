/*
 * An order step read from JSON by a generated Moshi adapter; children nests further
 * OrderStepBaseDxl entries.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderStepDxl(
    val stepName: String? = null,
    val isVisible: Boolean? = null,
    val isModifiable: Boolean? = null,
    val children: List<OrderStepBaseDxl>? = null
)
