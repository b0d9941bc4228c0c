/*
 * Holds display fields for a pass: title, description, icon and background image, all nullable.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VodafonePass(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val icon: String? = null,
    val backgroundImage: String? = null
)
