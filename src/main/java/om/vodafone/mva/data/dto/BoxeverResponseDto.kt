/*
 * Models the reply to a tracking request as status, version and reference fields, all optional
 * strings.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The snake_case keys client_key and customer_ref map onto camelCase properties.
 */
@JsonClass(generateAdapter = true)
data class BoxeverResponseDto(
    @Json(name = "status")        val status: String? = null,
    @Json(name = "version")       val version: String? = null,
    @Json(name = "client_key")    val clientKey: String? = null,
    @Json(name = "ref")           val ref: String? = null,
    @Json(name = "customer_ref")  val customerRef: String? = null
)
