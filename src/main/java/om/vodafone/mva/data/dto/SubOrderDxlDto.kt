/*
 * Describes one sub-order read from JSON: its id, type, backend reference, status, related item
 * strings and any error code or message, all optional.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubOrderDxlDto(
    @Json(name = "id") val id: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "relatedBackendId") val relatedBackendId: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "relatedItems") val relatedItems: List<String>? = null,
    @Json(name = "errorCode") val errorCode: String? = null,
    @Json(name = "errorMessage") val errorMessage: String? = null
)
