/*
 * Monetary amount with its currency code; either may be absent.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Price(
    val amount: Double? = null,
    val currencyCode: String? = null
)
