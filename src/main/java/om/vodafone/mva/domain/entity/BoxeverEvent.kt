/*
 * Models one event and its name/value parameters for Moshi JSON mapping.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

/**
 * Only beingSent is mutable; when absent from the JSON, it reads as false.
 */
@JsonClass(generateAdapter = true)
data class BoxeverEvent(
    val eventName: String? = null,
    val page: String? = null,
    val browserId: String? = null,
    val sgwId: String? = null,
    val language: String? = null,
    val parameters: List<BoxeverParameter>? = null,
    var beingSent : Boolean = false
)
