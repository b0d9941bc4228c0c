/*
 * Number transfer details kept as strings: the number, a name, and the operator, connection and
 * number type codes.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each code stays the raw JSON string and is null when its key is absent.
 */
@JsonClass(generateAdapter = true)
data class TransferData(
    @Json(name = "number"           ) val number          : String? = null,
    @Json(name = "name"             ) val name            : String? = null,
    @Json(name = "operatorCode"     ) val operatorCode    : String? = null,
    @Json(name = "connectionCode"   ) val connectionCode  : String? = null,
    @Json(name = "numberTypeCode"   ) val numberTypeCode  : String? = null
)
