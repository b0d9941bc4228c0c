/*
 * Response holding the voucher, the new total price, the available payment method strings and the
 * payment cards; each may be null.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoucherResponseDto(
    @Json(name = "voucher") val voucher: VoucherDto? = null,
    @Json(name = "newTotalPrice") val newTotalPrice: TotalPriceDto? = null,
    @Json(name = "availablePaymentMethods") val availablePaymentMethods: List<String>? = null,
    @Json(name = "cards") val cards: List<PaymentCardDto>? = null
)
