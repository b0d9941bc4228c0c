package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Response error returned by the backend within `errors`. */
@JsonClass(generateAdapter = true)
data class ResponseErrorDto(
    @Json(name = "errCode") val errCode: String? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "action") val action: String? = null,
)
