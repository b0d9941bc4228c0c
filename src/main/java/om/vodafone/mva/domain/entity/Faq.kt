/*
 * One FAQ entry with category strings, a localized question and answer, and an optional button.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Faq(
	val categories: List<String?>? = null,
	val question: LocalizedItem? = null,
	val answer: LocalizedItem? = null,
	val button: FaqButton? = null
)
