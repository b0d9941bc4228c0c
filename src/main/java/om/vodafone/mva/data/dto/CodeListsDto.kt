/*
 * Wraps all code lists found under the JSON key content, one per list.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CodeListsDto(
    @Json(name = "content") val content: List<CodeListDto>? = null,
)
