/*
 * Wraps a list of events; a missing events field reads as null.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoxeverPayload(
    val events: List<BoxeverEvent>? = null
)
