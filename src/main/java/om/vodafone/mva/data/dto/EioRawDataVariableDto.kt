/*
 * Holds one code–value pair from a raw item's variables list; both strings default to null.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EioRawDataVariableDto(
    @Json(name = "code") val code: String? = null,
    @Json(name = "value") val value: String? = null
)
