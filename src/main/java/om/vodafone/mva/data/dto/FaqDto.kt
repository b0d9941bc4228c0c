/*
 * One FAQ entry: its category strings, a localized question and answer, and an optional button,
 * each nullable.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FaqDto(
    @Json(name = "categories") val categories: List<String>? = null,
    @Json(name = "question") val question: LocalizedItemDto? = null,
    @Json(name = "answer") val answer: LocalizedItemDto? = null,
    @Json(name = "button") val button: FaqButtonDto? = null
)
