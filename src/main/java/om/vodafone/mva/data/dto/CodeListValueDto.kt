/*
 * One code list entry: a code and the document names listed as obligatory for it.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CodeListValueDto(
    @Json(name = "code") val code: String? = null,
    @Json(name = "obligatoryDocuments") val obligatoryDocuments: List<String>? = null,
)
