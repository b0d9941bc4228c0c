/*
 * Carries an item's code with an optional error code and message.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderItemInfoDxl(
    val code: String? = null,
    val errorCode: String? = null,
    val errorMessage: String? = null
)
