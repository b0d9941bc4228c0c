/*
 * Holds payment details parsed by Moshi: status, payment data, gateway info as a PaymentGWurl,
 * allowed methods, saved cards and balance.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so a key missing from the JSON leaves that field null instead of
 * failing the parse.
 */
@JsonClass(generateAdapter = true)
data class PaymentDetailsDxl(
    val id: String? = null,
    val status: String? = null,
    val creditControlMethod: String? = null,
    val paymentData: List<PaymentDataDxl>? = null,
    val paymentInfo: PaymentGWurl? = null,
    val autoPayAllowed: Boolean? = null,
    val availablePaymentMethods: List<String>? = null,
    val cards: List<PaymentCard>? = null,
    val balance: Price? = null
)
