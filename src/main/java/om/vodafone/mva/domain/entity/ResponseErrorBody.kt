package om.vodafone.mva.domain.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Used to parse an error response body.
 */
@JsonClass(generateAdapter = true)
data class ResponseErrorBody(
    @Json(name = "errors")
    val errors:List<ResponseError>? = null
)
