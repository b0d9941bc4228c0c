/*
 * Describes a once-off top-up body: the phone number, the top-up amount as a price object, and a
 * list of payment data items.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateOnceOffTopUpRequestDto(
    @Json(name = "phoneNumber") val phoneNumber: String? = null,
    @Json(name = "topUpAmount") val topUpAmount: PriceDto? = null,
    @Json(name = "paymentData") val paymentData: List<PaymentRequestItemDto>? = null,
)
