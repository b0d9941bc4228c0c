/*
 * Describes one itemised bill line parsed from JSON. Every field is nullable with a null default,
 * so absent keys stay null.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillItemised(
    val type: String? = null,
    val value: String? = null,
    val dataVolume: Double? = null,
    val dateTime: String? = null,
    val duration: Int? = null,
    val price: Price? = null
)
