/*
 * Holds one address as separate parts, plus an optional full text form and a nested Location.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

/**
 * Every field is nullable with a null default, so the generated Moshi adapter accepts JSON holding
 * any subset of them.
 */
@JsonClass(generateAdapter = true)
data class Address(
    val addressType: String? = null,
    val city: String? = null,
    val countryCode: String? = null,
    val houseNumber: String? = null,
    val street: String? = null,
    val region: String? = null,
    val district: String? = null,
    val zipcode: String? = null,
    val referenceId: String? = null,
    val addressId: String? = null,
    val location: Location? = null,
    val fullAddress: String? = null
)
