package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

/**
 * Time range given by its start ([from]) and end ([to]).
 */
@JsonClass(generateAdapter = true)
data class PoiTime(
    val from: String? = null,
    val to: String? = null,
)
