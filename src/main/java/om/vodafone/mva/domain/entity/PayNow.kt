/*
 * Pay-now data from JSON: total, method names, saved PaymentCard entries and number, each
 * nullable.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayNow(
    val totalPrice: Price? = null,
    val availablePaymentMethods: List<String>? = null,
    val cards: List<PaymentCard>? = null,
    val number: String? = null
)
