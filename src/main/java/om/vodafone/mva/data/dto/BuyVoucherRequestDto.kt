/*
 * Bundles a phone number, a voucher amount and a list of payment items into one JSON object that
 * Moshi writes.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unset fields stay null, and Moshi leaves null fields out of its output unless it is set to
 * serialize nulls.
 */
@JsonClass(generateAdapter = true)
data class BuyVoucherRequestDto(
    @Json(name = "phoneNumber")    val phoneNumber:    String?               = null,
    @Json(name = "voucherAmount")  val voucherAmount:  PriceDto?             = null,
    @Json(name = "paymentData")    val paymentData:    List<PaymentRequestItemDto>? = null,
)
