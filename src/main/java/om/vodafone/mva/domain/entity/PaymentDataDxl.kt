/*
 * Payment details in one flat shape, mapped to and from JSON by a generated Moshi adapter.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so a caller sets only the fields a given payment needs.
 */
@JsonClass(generateAdapter = true)
data class PaymentDataDxl(
    val method: String? = null,
    val voucherId: String? = null,
    val id: String? = null,
    val cardIssuer: String? = null,
    val cardNumber: String? = null,
    val saveCard: Boolean? = null,
    val phoneNumber: String? = null,
    val amountPaid: Price? = null,
    val balance: Price? = null
)
