/*
 * Holds the min and max face-size ratio read from JSON.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both bounds may be null, and nothing checks that min ≤ max.
 */
@JsonClass(generateAdapter = true)
data class KycFaceSizeRatioDto(
    @Json(name = "min") val min: Double? = null,
    @Json(name = "max") val max: Double? = null,
)
