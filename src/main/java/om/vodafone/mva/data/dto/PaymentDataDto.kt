/*
 * Holds payment data shaped like PayNowDto, but it uses a balance field and an availableMethods
 * key instead of totalPrice and availablePaymentMethods.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentDataDto(
  @Json(name = "availableMethods")
  val availableMethods: List<String>? = null,
  @Json(name = "balance")
  val balance: PriceDto? = null,
  @Json(name = "cards")
  val cards: List<PaymentCardDto>? = null,
)
