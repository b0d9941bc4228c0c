/*
 * Request body naming the voucherId whose details are requested.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoucherDetailRequestDto(
    @Json(name = "voucherId") val voucherId: String? = null,
)
