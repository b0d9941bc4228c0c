/*
 * Moshi-parsed wrapper around the receipts array; when the key is absent, the list stays null
 * rather than empty.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceiptListDto(
    @Json(name = "receipts") val receipts: List<ReceiptItemDto>? = null,
)
