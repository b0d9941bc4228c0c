/*
 * Wraps the list of event items read from the JSON key EIOEvents into the eioEvents property.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EioRawDataDto(
    @param:Json(name = "EIOEvents") val eioEvents: List<EioRawDataItemDto>? = null,
)
