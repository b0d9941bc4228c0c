/*
 * Models one offered phone number with its type, price and transfer details; any key absent from
 * the JSON leaves its property at the null default.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TelNumberDto(
    @Json(name = "phone") val phone: TelNumberWithMsisdnDto? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "price") val price: PriceDto? = null,
    @Json(name = "transfer") val transfer: Boolean? = null,
    @Json(name = "transferData") val transferData: TransferDataDto? = null,
)
