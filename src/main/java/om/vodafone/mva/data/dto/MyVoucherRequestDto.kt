package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The phone number vouchers are asked for.
 */
@JsonClass(generateAdapter = true)
data class MyVoucherRequestDto(
    @Json(name = "phoneNumber") val phoneNumber: String? = null,
)
