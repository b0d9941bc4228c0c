/*
 * Describes one FAQ category: an id, a localized title, a primary flag and an icon string, all
 * null when absent.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FaqCategoryDto(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: LocalizedItemDto? = null,
    @Json(name = "primary") val primary: Boolean? = null,
    @Json(name = "icon") val icon: String? = null
)
