/*
 * Maps a JSON label entry with a numeric order and a text value.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields may be null; no sorting by order happens here.
 */
@JsonClass(generateAdapter = true)
data class LabelDataDto(
    @Json(name = "order") val order: Int? = null,
    @Json(name = "value") val value: String? = null,
)
