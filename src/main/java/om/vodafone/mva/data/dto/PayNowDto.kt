/*
 * Describes pay-now data: a total as PriceDto, the available method names as plain strings and the
 * saved cards as PaymentCardDto entries, each null when absent.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayNowDto(
  @Json(name = "totalPrice")
  val totalPrice: PriceDto? = null,
  @Json(name = "availablePaymentMethods")
  val availablePaymentMethods: List<String>? = null,
  @Json(name = "cards")
  val cards: List<PaymentCardDto>? = null,
)
