package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The customer's profile as sent to and read from the server.
 */
@JsonClass(generateAdapter = true)
data class ProfileDto(
    @Json(name = "firstName") val firstName: String? = null,
    @Json(name = "lastName") val lastName: String? = null,
    @Json(name = "preferredName") val preferredName: String? = null,
    @Json(name = "birthDate") val birthDate: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "phoneNumber") val phoneNumber: String? = null,
    @Json(name = "preferredCommunication") val preferredCommunication: PreferredCommunicationDto? = null,
    @Json(name = "idCard") val idCard: IdCardDto? = null,
    @Json(name = "address") val address: List<AddressDto>? = null,
)
