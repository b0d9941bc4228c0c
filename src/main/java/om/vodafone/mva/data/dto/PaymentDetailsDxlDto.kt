/*
 * Moshi decodes a whole payment into this class: its status, the entries in paymentData, the
 * gateway details in paymentInfo, stored cards, balance and the methods on offer. Each field
 * defaults to null when its key is absent.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * availablePaymentMethods is a plain list of strings, and nothing here limits which values it
 * holds.
 */
@JsonClass(generateAdapter = true)
data class PaymentDetailsDxlDto(
    @Json(name = "id")                     val id: String? = null,
    @Json(name = "status")                 val status: String? = null,
    @Json(name = "creditControlMethod")    val creditControlMethod: String? = null,
    @Json(name = "paymentData")            val paymentData: List<PaymentDataDxlDto>? = null,
    @Json(name = "paymentInfo")            val paymentInfo: PaymentGWurlDto? = null,
    @Json(name = "autoPayAllowed")         val autoPayAllowed: Boolean? = null,
    @Json(name = "availablePaymentMethods") val availablePaymentMethods: List<String>? = null,
    @Json(name = "cards")                  val cards: List<PaymentCardDto>? = null,
    @Json(name = "balance")                val balance: PriceDto? = null,
)
