/*
 * Holds a button's two link targets, a localized web link and a plain mva string; either may be
 * null.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FaqLinkDto(
    @Json(name = "web") val web: LocalizedItemDto? = null,
    @Json(name = "mva") val mva: String? = null
)
