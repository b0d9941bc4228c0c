/*
 * One voucher with an id, a name, a secretCode and a PriceDto value; every field may be null.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoucherDto(
    @Json(name = "voucherId") val voucherId: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "secretCode") val secretCode: String? = null,
    @Json(name = "value") val value: PriceDto? = null,
)
