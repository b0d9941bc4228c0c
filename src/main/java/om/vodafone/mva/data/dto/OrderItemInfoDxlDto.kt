/*
 * Carries an item's code plus an optional error code and message, parsed by Moshi with null for
 * missing keys.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderItemInfoDxlDto(
    @Json(name = "code") val code: String? = null,
    @Json(name = "errorCode") val errorCode: String? = null,
    @Json(name = "errorMessage") val errorMessage: String? = null
)
