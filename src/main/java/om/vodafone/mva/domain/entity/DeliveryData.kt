/*
 * Holds one delivery record as parsed from JSON: address, contact details, method, map location,
 * payment type, time slot, and an error code with its message. Every field is nullable and
 * defaults to null, so the Moshi-generated adapter leaves any missing key as null.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryData(
    val id: String? = null,
    val relatedItems: List<String>? = null,
    val address: Address? = null,
    val contactNumber: String? = null,
    val contactEmail: String? = null,
    val deliveryMethod: String? = null,
    val instructions: String? = null,
    val location: DeliveryDataLocation? = null,
    val locationType: String? = null,
    val poiId: String? = null,
    val paymentType: String? = null,
    val errorCode: String? = null,
    val errorMessage: String? = null,
    val slot: String? = null
)
