/*
 * Groups ItemListDto entries under a codePath of strings for Moshi parsing.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent keys yield null lists, not empty ones.
 */
@JsonClass(generateAdapter = true)
data class ItemListsDto(
    @Json(name = "codePath") val codePath: List<String>? = null,
    @Json(name = "items") val items: List<ItemListDto>? = null,
)
