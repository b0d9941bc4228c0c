/*
 * Names one order step and its visible, modifiable and child flags, each null when absent.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderStepBaseDxl(
    val stepName: String? = null,
    val isVisible: Boolean? = null,
    val isModifiable: Boolean? = null,
    val isChild: Boolean? = null
)
