/*
 * Wraps the names of the available payment methods, which decode as null when absent.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodsDto(
    @Json(name = "availableMethods") val availableMethods: List<String>? = null,
)
