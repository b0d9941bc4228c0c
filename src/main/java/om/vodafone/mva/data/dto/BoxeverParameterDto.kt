/*
 * One name-value pair of an event's parameters; both strings may be null.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoxeverParameterDto(
    @Json(name = "name")  val name: String? = null,
    @Json(name = "value") val value: String? = null
)
