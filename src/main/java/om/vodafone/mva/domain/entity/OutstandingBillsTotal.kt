/*
 * Bill totals read from JSON by a generated Moshi adapter; amounts are Price values and dates stay
 * unparsed strings.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OutstandingBillsTotal(
    val billsAmount: Price? = null,
    val dueDate: String? = null,
    val nextBillDate: String? = null,
    val creditLimit: Price? = null,
    val accountBalance: Price? = null
)
