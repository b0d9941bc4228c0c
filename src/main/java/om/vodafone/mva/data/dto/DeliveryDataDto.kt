/*
 * Describes one delivery, read from or written as JSON through Moshi: its address, contact
 * details, method, coordinates, location type, time slot and payment type, plus an error code and
 * message. Every field is nullable and defaults to null. A key missing from the payload therefore
 * leaves that property null rather than failing the parse.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each JSON key is the same as its property name, so renaming a property needs no change to the
 * wire format.
 */
@JsonClass(generateAdapter = true)
data class DeliveryDataDto(
    @param:Json(name = "id") val id: String? = null,
    @param:Json(name = "relatedItems") val relatedItems: List<String>? = null,
    @param:Json(name = "address") val address: AddressDto? = null,
    @param:Json(name = "contactNumber") val contactNumber: String? = null,
    @param:Json(name = "contactEmail") val contactEmail: String? = null,
    @param:Json(name = "deliveryMethod") val deliveryMethod: String? = null,
    @param:Json(name = "instructions") val instructions: String? = null,
    @param:Json(name = "location") val location: DeliveryDataLocationDto? = null,
    @param:Json(name = "locationType") val locationType: String? = null,
    @param:Json(name = "poiId") val poiId: String? = null,
    @param:Json(name = "paymentType") val paymentType: String? = null,
    @param:Json(name = "errorCode") val errorCode: String? = null,
    @param:Json(name = "errorMessage") val errorMessage: String? = null,
    @param:Json(name = "slot") val slot: String? = null,
)
