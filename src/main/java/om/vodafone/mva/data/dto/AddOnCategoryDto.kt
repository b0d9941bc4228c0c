/*
 * Holds an add-on category's title, decoded by a Moshi-generated JSON adapter.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddOnCategoryDto(
    @Json(name = "title")
    val title: String? = null
)
