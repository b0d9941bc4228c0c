/*
 * Moshi JSON model of one name and value string pair, both nullable.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyOrderCharacteristics(
    val name: String? = null,
    val value: String? = null
)
