/*
 * Moshi-parsed error body holding the errors array; the list is null when the key is absent.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseErrorBodyDto(
    @Json(name = "errors") val errors: List<ResponseErrorDto>? = null,
)
