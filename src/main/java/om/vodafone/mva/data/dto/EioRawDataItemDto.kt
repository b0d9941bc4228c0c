/*
 * Holds one raw item as Moshi decodes it: code, category code, status, action and a list of
 * code–value variables, each null when its key is absent.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EioRawDataItemDto(
    @Json(name = "code") val code: String? = null,
    @Json(name = "categoryCode") val categoryCode: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "action") val action: String? = null,
    @Json(name = "variables") val variables: List<EioRawDataVariableDto>? = null
)
