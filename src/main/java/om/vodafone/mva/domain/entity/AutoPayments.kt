/*
 * Groups auto-payment data into four optional lists, with plans and addons sharing
 * AutoPaymentDetail; because every default is null, the generated Moshi adapter leaves absent keys
 * null.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoPayments(
    val plans: List<AutoPaymentDetail>? = null,
    val addons: List<AutoPaymentDetail>? = null,
    val autoTopups: List<AutoTopUp>? = null,
    val cards: List<PaymentCard>? = null
)
