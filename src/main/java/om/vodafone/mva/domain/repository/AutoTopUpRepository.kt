/*
 * Declares suspend calls for automatic top-ups: listing them overall, per account or for a
 * threshold and amount, fetching a price list, validating a number, and submitting, updating or
 * cancelling a top-up.
 */
package om.vodafone.mva.domain.repository

import om.vodafone.mva.data.dto.PaymentRequestItemDto
import om.vodafone.mva.domain.entity.AutoTopUp
import om.vodafone.mva.domain.entity.PaymentGWurl
import om.vodafone.mva.domain.entity.Price
import om.vodafone.mva.domain.entity.ValidateNumberResponse

interface AutoTopUpRepository {
    /**
     * Returns a plain Boolean, as updateAutoTopUp does, rather than a nullable entity.
     */
    suspend fun cancelAutoTopUp(autoTopUpId: String): Boolean

    suspend fun fetchAllAutoTopUps(): List<AutoTopUp>?

    suspend fun fetchAutoTopUpsForAccount(accountId: String): List<AutoTopUp>?

    suspend fun fetchAutoTopUpsForRange(accountId: String, threshold: Price, amount: Price): List<AutoTopUp>?

    suspend fun fetchPrices(): List<Price>?

    suspend fun submitAutoTopUpPayment(accountId: String, amount: Price, items: List<PaymentRequestItemDto>): PaymentGWurl?

    suspend fun updateAutoTopUp(autoTopUpId: String, threshold: Price, amount: Price): Boolean

    suspend fun validateNumber(number: String): ValidateNumberResponse?
}
