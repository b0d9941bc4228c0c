package om.vodafone.mva.domain.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key "discount" is read into the property discount; each field is a nullable Price.
 */
@JsonClass(generateAdapter = true)
data class TotalPrice(
    @Json(name = "totalWithVat"     ) val totalWithVat    : Price? = null,
    @Json(name = "totalWithoutVat"  ) val totalWithoutVat : Price? = null,
    @Json(name = "vat"              ) val vat             : Price? = null,
    @Json(name = "discount"         ) val discount        : Price? = null
)
