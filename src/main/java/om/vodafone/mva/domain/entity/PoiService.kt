/*
 * Describes a service at a point, with a numeric id, code, label and deleted flag.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PoiService(
    val id: Int? = null,
    val code: String? = null,
    val label: String? = null,
    val deleted: Boolean? = null,
)
