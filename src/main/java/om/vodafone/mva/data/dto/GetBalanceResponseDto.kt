/*
 * Wraps a single balance field of type PriceDto, null when the key is absent.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetBalanceResponseDto(
    @Json(name = "balance") val balance: PriceDto? = null
)
