/*
 * Payment options from JSON: method names, a Price balance and a PaymentCard list, each nullable.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentData(
    val availableMethods: List<String>? = null,
    val balance: Price? = null,
    val cards: List<PaymentCard>? = null
)
