package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One voucher. The JSON key for validFrom is spelt vallidFrom.
 */
@JsonClass(generateAdapter = true)
data class MyVoucherDto(
    @Json(name = "id") val id: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "serialNumber") val serialNumber: String? = null,
    @Json(name = "secretCode") val secretCode: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "price") val price: PriceDto? = null,
    @Json(name = "vallidFrom") val validFrom: String? = null,
    @Json(name = "validTo") val validTo: String? = null,
    @Json(name = "createdBy") val createdBy: String? = null,
    @Json(name = "transferredTo") val transferredTo: String? = null,
    @Json(name = "created") val created: String? = null,
    @Json(name = "redeemed") val redeemed: String? = null,
)
