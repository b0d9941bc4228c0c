/*
 * Holds a credit limit and an account balance parsed from JSON, both as optional price objects.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditLimitDto(
    @param:Json(name = "totalCreditLimit") val totalCreditLimit: PriceDto? = null,
    @param:Json(name = "accountBalance") val accountBalance: PriceDto? = null,
)
