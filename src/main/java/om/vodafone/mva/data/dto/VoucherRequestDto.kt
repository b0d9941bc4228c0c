/*
 * Request body carrying one voucherId; by default Moshi omits it from the JSON when null.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoucherRequestDto(
    @Json(name = "voucherId") val voucherId: String? = null,
)
