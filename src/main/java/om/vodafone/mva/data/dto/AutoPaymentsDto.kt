/*
 * Groups auto-payment data into plans and addons, both AutoPaymentDetailDto lists, plus auto
 * top-ups and payment cards; each list is null when its key is absent.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoPaymentsDto(
    @Json(name = "plans") val plans: List<AutoPaymentDetailDto>? = null,
    @Json(name = "addons") val addons: List<AutoPaymentDetailDto>? = null,
    @Json(name = "autoTopups") val autoTopups: List<AutoTopUpDto>? = null,
    @Json(name = "cards") val cards: List<PaymentCardDto>? = null,
)
