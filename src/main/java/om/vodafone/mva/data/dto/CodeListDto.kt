/*
 * Pairs a code list's name with its values, each a code plus its obligatory documents.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CodeListDto(
    @Json(name = "codelist") val codelist: String? = null,
    @Json(name = "values") val values: List<CodeListValueDto>? = null,
)
