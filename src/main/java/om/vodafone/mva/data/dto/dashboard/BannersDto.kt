/*
 * Wraps the JSON "content" array of banners, which stays null when the key is absent.
 */
package om.vodafone.mva.data.dto.dashboard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannersDto(
    @Json(name = "content") val content: List<BannerDto>? = null
)
