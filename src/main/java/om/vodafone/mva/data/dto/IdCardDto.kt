/*
 * Maps a JSON identity-card record to three optional strings through a Moshi-generated adapter.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * expiryDate is kept as raw text; nothing here parses or validates it.
 */
@JsonClass(generateAdapter = true)
data class IdCardDto(
    @Json(name = "idNumber") val idNumber: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "expiryDate") val expiryDate: String? = null,
)
