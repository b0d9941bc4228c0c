/*
 * Describes a navigation entry by its text and its integer action and icon ids.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

/**
 * A missing enabled key defaults to true, while an explicit null fails parsing.
 */
@JsonClass(generateAdapter = true)
data class NavigationItem(
    val title: String? = null,
    val actionId: Int? = null,
    val description: String? = null,
    val iconId: Int? = null,
    val enabled: Boolean = true
)
