/*
 * Priced number entry with the same phone, type, transfer and transferData keys as
 * SaveTelNumberRequest, plus a Price.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each of the five fields becomes null when its key is missing.
 */
@JsonClass(generateAdapter = true)
data class TelNumber(
    @Json(name = "phone"        ) val phone        : TelNumberWithMsisdn? = null,
    @Json(name = "type"         ) val type         : String? = null,
    @Json(name = "price"        ) val price        : Price? = null,
    @Json(name = "transfer"     ) val transfer     : Boolean? = null,
    @Json(name = "transferData" ) val transferData : TransferData? = null
)
