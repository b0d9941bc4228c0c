/*
 * Maps one JSON list entry, with a numeric id, code, payload, label and deleted flag, via Moshi.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each field defaults to null when absent, so deleted may be null rather than false.
 */
@JsonClass(generateAdapter = true)
data class ItemListDto(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "code") val code: String? = null,
    @Json(name = "payload") val payload: String? = null,
    @Json(name = "label") val label: String? = null,
    @Json(name = "deleted") val deleted: Boolean? = null,
)
