/*
 * Entity pairing a payment id with its status; both default to null.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckPaymentStatusResponse(
    val paymentId: String? = null,
    val status: String? = null
)
