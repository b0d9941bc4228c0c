package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An action the customer may take on an order.
 */
@JsonClass(generateAdapter = true)
data class MyOrderAllowedActionDto(
    @Json(name = "type") val type: String? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "action") val action: String? = null,
)
