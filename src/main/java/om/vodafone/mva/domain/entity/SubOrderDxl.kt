/*
 * Holds one sub-order record: its id, type, related backend id, status, related item ids, and an
 * error code and message.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null instead of failing the generated adapter.
 */
@JsonClass(generateAdapter = true)
data class SubOrderDxl(
    @Json(name = "id"                )
    val id                  : String? = null,
    @Json(name = "type"              )
    val type                : String? = null,
    @Json(name = "relatedBackendId"  )
    val relatedBackendId    : String? = null,
    @Json(name = "status"            )
    val status              : String? = null,
    @Json(name = "relatedItems"      )
    val relatedItems        : List<String>? = null,
    @Json(name = "errorCode"         )
    val errorCode           : String? = null,
    @Json(name = "errorMessage"      )
    val errorMessage        : String? = null
)
