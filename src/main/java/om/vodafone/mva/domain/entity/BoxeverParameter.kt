/*
 * One name/value string pair; either may be null or missing in the JSON.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoxeverParameter(
    val name: String? = null,
    val value: String? = null
)
