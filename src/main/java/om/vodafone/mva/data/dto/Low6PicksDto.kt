package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The link to the picks page.
 */
@JsonClass(generateAdapter = true)
data class Low6PicksDto(
    @Json(name = "low6Url") val low6Url: String? = null,
)
