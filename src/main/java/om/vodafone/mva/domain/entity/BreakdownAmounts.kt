/*
 * Holds one breakdown entry: id, title, two BigDecimal amounts and two flags.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * All fields default to null when their JSON keys are missing.
 */
@JsonClass(generateAdapter = true)
data class BreakdownAmounts(
    val addonId: String? = null,
    val title: String? = null,
    val unlimited: Boolean? = null,
    val firstAmount: BigDecimal? = null,
    val secondAmount: BigDecimal? = null,
    val isDisabled: Boolean? = null
)
