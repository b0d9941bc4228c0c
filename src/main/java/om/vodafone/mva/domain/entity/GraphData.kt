/*
 * Graph figures: two amounts, a breakdown, a price, a due date and flags.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi has no built-in BigDecimal adapter, so one must be registered for decoding.
 */
@JsonClass(generateAdapter = true)
data class GraphData(

	val type: String? = null,
	val unlimited: Boolean? = null,
	val firstAmount: BigDecimal? = null,
	val secondAmount: BigDecimal? = null,
	val breakdown: BreakdownItems? = null,
	val price: Price? = null,
	val dueDate: String? = null,
	val isDisabled: Boolean? = null
)
