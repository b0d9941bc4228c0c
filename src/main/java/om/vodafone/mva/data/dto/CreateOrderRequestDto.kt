/*
 * Carries the fields of a create-order request: phone number, SIM type, customer category and the
 * isPortNumber flag.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable with a null default, so any may stay unset.
 */
@JsonClass(generateAdapter = true)
data class CreateOrderRequestDto(
    @Json(name = "phoneNumber") val phoneNumber: String? = null,
    @Json(name = "simType") val simType: String? = null,
    @Json(name = "isPortNumber") val isPortNumber: Boolean? = null,
    @Json(name = "customerCategory") val customerCategory: String? = null,
)
