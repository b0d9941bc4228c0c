/*
 * One number option with an id, a number, a category and a Price.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TelNumberWithMsisdn(
    @Json(name = "id") val id: String? = null,
    @Json(name = "number") val number: String? = null,
    @Json(name = "category") val category: String? = null,
    @Json(name = "price") val price: Price? = null,
    var isSelected:Boolean?=false
)
