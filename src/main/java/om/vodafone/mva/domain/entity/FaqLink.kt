/*
 * FAQ link target holding a localized web value and a separate mva string.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FaqLink(
	val web: LocalizedItem? = null,
	val mva: String? = null
)
