/*
 * FAQ category with an id, a localized title, a primary flag and an icon string.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FaqCategory(
	val id: String? = null,
	val title: LocalizedItem? = null,
	val primary: Boolean? = null,
	val icon: String? = null
)
