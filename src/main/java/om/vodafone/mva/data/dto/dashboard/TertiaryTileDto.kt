/*
 * Carries one dashboard tile's data, parsed from JSON by a Moshi adapter generated at build time.
 * Every field is nullable and defaults to null, so a key missing from the payload stays null. The
 * price and labelData fields nest other DTOs.
 */
package om.vodafone.mva.data.dto.dashboard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import om.vodafone.mva.data.dto.LabelDataDto
import om.vodafone.mva.data.dto.PriceDto

@JsonClass(generateAdapter = true)
data class TertiaryTileDto(
    @Json(name = "status") val status: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "icon") val icon: String? = null,
    @Json(name = "price") val price: PriceDto? = null,
    @Json(name = "label") val label: String? = null,
    @Json(name = "labelData") val labelData: List<LabelDataDto>? = null,
    @Json(name = "dueDate") val dueDate: String? = null,
    @Json(name = "nextBillDate") val nextBillDate: String? = null,
    @Json(name = "action") val action: String? = null
)
