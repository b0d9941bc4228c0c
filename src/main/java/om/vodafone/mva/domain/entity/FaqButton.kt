/*
 * FAQ button pairing a localized caption with its FaqLink target.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FaqButton(
	val caption: LocalizedItem? = null,
	val link: FaqLink? = null
)
