/*
 * A contract's duration and validity date, with the date kept as an unparsed string.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillContract(
    val duration: BillContractDuration? = null,
    val validityDate: String? = null
)
