/*
 * Says whether full device payment applies and gives its total including VAT.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DevicesFullPayment(
    val applicable: Boolean? = null,
    val totalWithVat: Price? = null
)
