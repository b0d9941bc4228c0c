/*
 * Top-level FAQ payload that decodes the category list and the FAQ list together.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FaqList(
	val categories: List<FaqCategory>? = null,
	val faqs: List<Faq>? = null
)
