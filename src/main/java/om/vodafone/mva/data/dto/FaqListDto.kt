/*
 * Top-level FAQ payload joining the category list with the FAQ entries; a missing key leaves its
 * list null.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FaqListDto(
    @Json(name = "categories") val categories: List<FaqCategoryDto>? = null,
    @Json(name = "faqs") val faqs: List<FaqDto>? = null
)
