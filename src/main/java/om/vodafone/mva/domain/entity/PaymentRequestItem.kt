/*
 * Describes one payment choice as a method with card, voucher or phone fields, each null by
 * default so only the needed ones are set.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentRequestItem(
    val method: String? = null,
    val id: String? = null,
    val cardIssuer: String? = null,
    val cardNumber: String? = null,
    val saveCard: Boolean? = null,
    val voucherId: String? = null,
    val phoneNumber: String? = null,
)
