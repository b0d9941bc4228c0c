/*
 * Carries the gateway step of a payment: portal, success and failed URLs, an access code,
 * encrypted payment data, method and payment id.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * PaymentDetailsDxlDto nests this as paymentInfo, and each field is null when its key is absent.
 */
@JsonClass(generateAdapter = true)
data class PaymentGWurlDto(
    @Json(name = "paymentPortalUrl") val paymentPortalUrl: String? = null,
    @Json(name = "successUrl") val successUrl: String? = null,
    @Json(name = "failedUrl") val failedUrl: String? = null,
    @Json(name = "accessCode") val accessCode: String? = null,
    @Json(name = "encryptedPaymentData") val encryptedPaymentData: String? = null,
    @Json(name = "method") val method: String? = null,
    @Json(name = "paymentId") val paymentId: String? = null,
)
