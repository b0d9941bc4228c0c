/*
 * Holds a number, a name and three code strings (operatorCode, connectionCode and numberTypeCode)
 * parsed from JSON. Every field is a nullable string.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferDataDto(
    @Json(name = "number") val number: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "operatorCode") val operatorCode: String? = null,
    @Json(name = "connectionCode") val connectionCode: String? = null,
    @Json(name = "numberTypeCode") val numberTypeCode: String? = null
)
