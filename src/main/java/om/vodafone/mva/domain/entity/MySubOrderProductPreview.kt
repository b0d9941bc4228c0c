/*
 * Summarises a sub-order's product by id, title, description and image.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MySubOrderProductPreview(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val image: String? = null
)
