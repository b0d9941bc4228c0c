/*
 * Holds the validation status string, or null if JSON omits it.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateNumberResponse(
    val status: String? = null
)
