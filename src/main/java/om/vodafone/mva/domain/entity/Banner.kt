/*
 * A banner made of flat optional strings: identifiers, placement fields, display text, an action
 * title with its URL, and an image.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Banner(
    val id: String? = null,
    val name: String? = null,
    val type: String? = null,
    val code: String? = null,
    val interactionPoint: String? = null,
    val channel: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
    val actionTitle: String? = null,
    val actionUrl: String? = null,
    val image: String? = null
)
