/*
 * JSON record pairing a code, category, status and action with its variable list.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EioRawDataItem(
	val code: String? = null,
	val categoryCode: String? = null,
	val status: String? = null,
	val action: String? = null,
	val variables: List<EioRawDataVariable>? = null
)
