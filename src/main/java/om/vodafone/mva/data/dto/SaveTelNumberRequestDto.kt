/*
 * Bundles a phone number with its type, a transfer flag and transfer details into one Moshi
 * request body.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveTelNumberRequestDto(
    @Json(name = "phone") val phone: TelNumberWithMsisdnDto? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "transfer") val transfer: Boolean? = null,
    @Json(name = "transferData") val transferData: TransferDataDto? = null
)
