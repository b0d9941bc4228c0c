/*
 * Holds one auto top-up record read from JSON; both of its amount fields reuse PriceDto.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent keys leave their fields null.
 */
@JsonClass(generateAdapter = true)
data class AutoTopUpDto(
    @Json(name = "id") val id: String? = null,
    @Json(name = "phoneNumber") val phoneNumber: String? = null,
    @Json(name = "topUpAmount") val topUpAmount: PriceDto? = null,
    @Json(name = "recurrenceBalance") val recurrenceBalance: PriceDto? = null
)
