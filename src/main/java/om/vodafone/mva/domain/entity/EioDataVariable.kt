/*
 * Holds one code and value pair, both nullable strings.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EioDataVariable(
    val code: String? = null,
    val value: String? = null
)
