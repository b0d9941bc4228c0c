/*
 * Request body that pairs a chosen TelNumberWithMsisdn with a type, a transfer flag and optional
 * TransferData; every field is nullable and defaults to null.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveTelNumberRequest(
    @Json(name = "phone")
    val phone: TelNumberWithMsisdn? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "transfer")
    val transfer: Boolean? = null,
    @Json(name = "transferData")
    val transferData: TransferData? = null
)
