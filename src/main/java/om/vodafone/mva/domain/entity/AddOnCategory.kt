/*
 * Holds a single add-on category title, which is null when the JSON omits it.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddOnCategory(
    val title: String? = null
)
