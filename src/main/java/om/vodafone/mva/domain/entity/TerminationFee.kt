/*
 * Says whether a termination fee applies and gives its total with VAT as a Price; both are null
 * when missing.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TerminationFee(
    @Json(name = "applicable"     ) val applicable    : Boolean?   = null,
    @Json(name = "totalWithVat"   ) val totalWithVat  : Price?     = null
)
