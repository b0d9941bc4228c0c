/*
 * Gives a bill's start and end dates as unparsed strings, both optional.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillPeriod(
    val dateFrom: String? = null,
    val dateTo: String? = null
)
