/*
 * Pairs a localized caption with a link object for an FAQ entry's button; both default to null.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FaqButtonDto(
    @Json(name = "caption") val caption: LocalizedItemDto? = null,
    @Json(name = "link") val link: FaqLinkDto? = null
)
