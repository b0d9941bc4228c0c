package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The debt left on a number and the unpaid items behind it.
 */
@JsonClass(generateAdapter = true)
data class OffboardingDto(
    @Json(name = "debt") val debt: PriceDto? = null,
    @Json(name = "unpaidList") val unpaidList: List<String>? = null,
)
