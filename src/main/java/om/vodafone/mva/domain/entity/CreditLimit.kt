package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

/**
 * The credit limit details
 * @property totalCreditLimit
 * @property accountBalance
 */
@JsonClass(generateAdapter = true)
data class CreditLimit(
    val totalCreditLimit: Price? = null,
    val accountBalance: Price? = null,
)
