/*
 * Holds the add-on count and label that Moshi reads from a dashboard JSON object.
 */
package om.vodafone.mva.data.dto.dashboard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddOnsDataDto(
    @Json(name = "addonCount") val addonCount: Int? = null,
    @Json(name = "label") val label: String? = null
)
