/*
 * Declares suspend calls that check whether offboarding is allowed or an account is eligible,
 * fetch offboarding data for a reason, and submit its payment for an order.
 */
package om.vodafone.mva.domain.repository

import om.vodafone.mva.data.dto.PaymentRequestItemDto
import om.vodafone.mva.domain.entity.Offboarding
import om.vodafone.mva.domain.entity.PaymentGWurl

interface OffboardingRepository {
    suspend fun checkOffboardingEligibility(accountId: String): Boolean

    suspend fun fetchOffboarding(accountId: String, reason: String): Offboarding?

    suspend fun isOffboardingAllowed(): Boolean

    suspend fun submitOffboardingPayment(accountId: String, orderId: String, items: List<PaymentRequestItemDto>): PaymentGWurl?
}
