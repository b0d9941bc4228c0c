/*
 * Holds the outstanding-bills summary decoded by Moshi's generated adapter; every field defaults
 * to null, so a missing JSON key leaves it null instead of failing.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OutstandingBillsTotalDto(
  @Json(name = "billsAmount")
  val billsAmount: PriceDto? = null,
  @Json(name = "dueDate")
  val dueDate: String? = null,
  @Json(name = "nextBillDate")
  val nextBillDate: String? = null,
  @Json(name = "creditLimit")
  val creditLimit: PriceDto? = null,
  @Json(name = "accountBalance")
  val accountBalance: PriceDto? = null,
)
