/*
 * Error body with code, message and action text, each possibly null.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseError(
    val errCode: String? = null,
    val message: String? = null,
    val action: String? = null,
)
