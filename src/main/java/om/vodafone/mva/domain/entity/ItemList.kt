/*
 * List item with a numeric id, code, payload, label and deleted flag; each field is null when
 * absent.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemList(
	val id: Int? = null,
	val code: String? = null,
	val payload: String? = null,
	val label: String? = null,
	val deleted: Boolean? = null
)
