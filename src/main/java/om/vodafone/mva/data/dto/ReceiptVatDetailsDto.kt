package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * VAT details block of a receipt.
 */
@JsonClass(generateAdapter = true)
data class ReceiptVatDetailsDto(
    @Json(name = "vatNumber") val vatNumber: String? = null,
    @Json(name = "vatInfo") val vatInfo: String? = null,
)
