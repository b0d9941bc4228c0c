/*
 * Describes one payment item to send, with the method, card, voucher and phone fields of
 * PaymentDataDxlDto but no amounts.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * By default Moshi leaves null properties out of the JSON it writes, unless it is set to serialize
 * nulls.
 */
@JsonClass(generateAdapter = true)
data class PaymentRequestItemDto(
    @Json(name = "method")      val method: String? = null,
    @Json(name = "id")          val id: String? = null,
    @Json(name = "cardIssuer")  val cardIssuer: String? = null,
    @Json(name = "cardNumber")  val cardNumber: String? = null,
    @Json(name = "saveCard")    val saveCard: Boolean? = null,
    @Json(name = "voucherId")   val voucherId: String? = null,
    @Json(name = "phoneNumber") val phoneNumber: String? = null,
)
