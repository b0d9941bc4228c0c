/*
 * Wraps a single voucher under the "voucher" key, null if absent.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoucherDetailDto(
    @Json(name = "voucher") val voucher: VoucherDto? = null,
)
