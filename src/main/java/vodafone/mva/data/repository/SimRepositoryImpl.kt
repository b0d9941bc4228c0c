/*
 * Wraps four API calls, each sent to ServerUrls.zds with the secondary bearer token from
 * UtilsLogin: activating a SIM for an account id, confirming an eSIM download, fetching an
 * account's debt and unpaid list, and paying listed items against an order. Each call catches any
 * exception, logs it with Timber and returns false or null. A response that is not successful
 * gives the same result.
 */
package vodafone.mva.data.repository

import om.vodafone.mva.ServerUrls
import om.vodafone.mva.data.api.VodafoneApi
import om.vodafone.mva.data.dto.ActivateSimRequestObjectDto
import om.vodafone.mva.data.dto.PaymentRequestItemDto
import om.vodafone.mva.data.dto.PaymentRequestObjectDto
import om.vodafone.mva.data.dto.toDomain
import om.vodafone.mva.domain.entity.Offboarding
import om.vodafone.mva.domain.entity.PaymentGWurl
import om.vodafone.mva.domain.entity.Price
import om.vodafone.mva.domain.repository.OffboardingRepository
import om.vodafone.mva.ui.common.utils.UtilsLogin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * SIM calls: activating a SIM by its ICC ID, confirming an eSIM download, and the offboarding of a
 * number (its debt, then paying it). A failed or throwing call gives false or null.
 */
class SimRepositoryImpl : OffboardingRepository, KoinComponent {

    /**
     * Resolved lazily from Koin on first use.
     */
    private val apiService: VodafoneApi by inject()

    /**
     * True only when the activation response is successful; its body is not read.
     */
    override suspend fun checkOffboardingEligibility(accountId: String): Boolean = try {
        apiService.activateSim(ServerUrls.zds, UtilsLogin.getSecondaryBearerToken(), ActivateSimRequestObjectDto(accountId)).isSuccessful
    } catch (e: Exception) {
        Timber.e(e)
        false
    }

    override suspend fun isOffboardingAllowed(): Boolean = try {
        apiService.confirmESimDownload(ServerUrls.zds, UtilsLogin.getSecondaryBearerToken()).isSuccessful
    } catch (e: Exception) {
        Timber.e(e)
        false
    }

    /**
     * A present debt becomes a domain Price; a null debt gives an Offboarding with a null price.
     */
    override suspend fun fetchOffboarding(accountId: String, reason: String): Offboarding? = try {
        apiService.getOffboarding(ServerUrls.zds, UtilsLogin.getSecondaryBearerToken(), accountId, reason)
            .takeIf { it.isSuccessful }?.body()
            ?.let { Offboarding(it.debt?.let { debt -> Price(debt.amount, debt.currencyCode) }, it.unpaidList) }
    } catch (e: Exception) {
        Timber.e(e)
        null
    }

    override suspend fun submitOffboardingPayment(accountId: String, orderId: String, items: List<PaymentRequestItemDto>): PaymentGWurl? = try {
        apiService.payOffboarding(ServerUrls.zds, UtilsLogin.getSecondaryBearerToken(), accountId, orderId, PaymentRequestObjectDto(paymentData = items))
            .takeIf { it.isSuccessful }?.body()?.toDomain()
    } catch (e: Exception) {
        Timber.e(e)
        null
    }
}
