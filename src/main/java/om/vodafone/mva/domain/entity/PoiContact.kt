/*
 * Pairs a contact value with its type, given as a PoiCode.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PoiContact(
    val type: PoiCode? = null,
    val value: String? = null,
)
