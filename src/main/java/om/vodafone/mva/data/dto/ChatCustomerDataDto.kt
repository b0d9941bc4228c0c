/*
 * Holds a chat customer's name, phone number, email and id as optional strings under matching JSON
 * keys.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No field is required, so a key that is missing decodes as null.
 */
@JsonClass(generateAdapter = true)
data class ChatCustomerDataDto(
    @Json(name = "customerName")   val customerName:            String? = null,
    @Json(name = "phoneNumber")    val phoneNumber:             String? = null,
    @Json(name = "email")          val email:                   String? = null,
    @Json(name = "customerId")     val customerId:              String? = null,
)
