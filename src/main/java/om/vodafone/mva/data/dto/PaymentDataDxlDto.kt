/*
 * Moshi decodes one payment entry of a response through a generated adapter. Every field is
 * nullable with a null default, so a missing or null key decodes without error; amounts use
 * PriceDto.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * PaymentDetailsDxlDto holds a list of these in paymentData, so one payment can carry several
 * entries.
 */
@JsonClass(generateAdapter = true)
data class PaymentDataDxlDto(
    @Json(name = "method")      val method: String? = null,
    @Json(name = "voucherId")   val voucherId: String? = null,
    @Json(name = "id")          val id: String? = null,
    @Json(name = "cardIssuer")  val cardIssuer: String? = null,
    @Json(name = "cadrNumber")  val cardNumber: String? = null,
    @Json(name = "saveCard")    val saveCard: Boolean? = null,
    @Json(name = "phoneNumber") val phoneNumber: String? = null,
    @Json(name = "amountPaid")  val amountPaid: PriceDto? = null,
    @Json(name = "balance")     val balance: PriceDto? = null,
)
