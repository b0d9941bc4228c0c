/*
 * Maps one payment card with its id, issuer, card number text and default flag; a null flag means
 * the key was absent, which differs from false.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentCardDto(
  @Json(name = "id")
  val id: String? = null,
  @Json(name = "cardIssuer")
  val cardIssuer: String? = null,
  @Json(name = "cardNumber")
  val cardNumber: String? = null,
  @Json(name = "default")
  val default: Boolean? = null,
)
