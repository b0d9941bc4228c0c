/*
 * ID card record with number, type and expiry date, all kept as strings.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdCard(
	val idNumber: String? = null,
	val type: String? = null,
	val expiryDate: String? = null
)
