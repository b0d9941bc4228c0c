/*
 * Carries the gateway portal, success and failure URLs plus access code, encrypted data, method
 * and payment id, held by PaymentDetailsDxl as paymentInfo.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentGWurl(
    val paymentPortalUrl: String? = null,
    val successUrl: String? = null,
    val failedUrl: String? = null,
    val accessCode: String? = null,
    val encryptedPaymentData: String? = null,
    val method: String? = null,
    val paymentId: String? = null
)
