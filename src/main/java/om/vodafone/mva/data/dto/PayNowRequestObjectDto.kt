/*
 * Forms a pay-now request: phone number, amount as PriceDto, payment type string and a list of
 * PaymentRequestItemDto entries, written by their @Json names.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayNowRequestObjectDto(
  @Json(name = "phoneNumber")
  val phoneNumber: String? = null,
  @Json(name = "paymentAmount")
  val paymentAmount: PriceDto? = null,
  @Json(name = "paymentType")
  val paymentType: String? = null,
  @Json(name = "paymentData")
  val paymentData: List<PaymentRequestItemDto>? = null,
)
