/*
 * Describes a vehicle with plate, numeric registration and phone number; every field is nullable.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Vehicle(
    val id: String? = null,
    val plate: String? = null,
    val registration: Long? = null,
    val phoneNumber: String? = null
)
