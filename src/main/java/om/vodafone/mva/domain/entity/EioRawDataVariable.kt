/*
 * Code–value pair read from JSON; a missing key leaves that side null.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EioRawDataVariable(
	val code: String? = null,
	val value: String? = null
)
