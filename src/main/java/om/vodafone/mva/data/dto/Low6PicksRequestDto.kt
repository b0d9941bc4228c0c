package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The nickname sent when asking for the picks link.
 */
@JsonClass(generateAdapter = true)
data class Low6PicksRequestDto(
    @Json(name = "nickname") val nickname: String? = null,
)
