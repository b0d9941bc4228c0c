/*
 * A payment id and status from JSON, both kept as nullable strings.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Payment(
    val id: String? = null,
    val status: String? = null
)
