/*
 * Environment entry read from JSON; urls is a var, so it can be replaced after decoding.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Environment(

	val id: String? = null,
	val name: String? = null,
	var urls: List<ServerUrl>? = null,
	val internalUseOnly: Boolean? = null
)
