/*
 * Contact method and language preference nested in a Profile, both optional.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreferredCommunication(
    val method: String? = null,
    val language: String? = null,
)
