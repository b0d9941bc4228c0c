/*
 * Reads the balance returned after a once-off top-up, given as a price object.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateOnceOffTopUpResponseDto(
    @Json(name = "balance") val balance: PriceDto? = null,
)
