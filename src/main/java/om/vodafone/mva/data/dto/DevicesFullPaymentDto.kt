/*
 * Says whether full device payment applies and gives its total with VAT; either stays null when
 * absent.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DevicesFullPaymentDto(
    @param:Json(name = "applicable") val applicable: Boolean? = null,
    @param:Json(name = "totalWithVat") val totalWithVat: PriceDto? = null,
)
