/*
 * Holds one permission row: an integer icon id, title, description and an on/off value, each
 * nullable.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PermissionItem(
    val iconId: Int? = null,
    val title: String? = null,
    val description: String? = null,
    val value: Boolean? = null,
)
