package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Where an order is delivered.
 */
@JsonClass(generateAdapter = true)
data class MyOrderDeliveryDto(
    @Json(name = "locationType") val locationType: String? = null,
    @Json(name = "fullAddress") val fullAddress: String? = null,
    @Json(name = "poiId") val poiId: String? = null,
)
