/*
 * Models a JSON request that holds an order ID and an MSISDN, mapped through Moshi.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivatePlanRequestDto(
    @Json(name = "orderId")
    val orderId: String? = null,
    @Json(name = "msisdn")
    val msisdn: String? = null
)
