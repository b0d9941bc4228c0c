/*
 * Wraps the injected VodafoneApi plan calls. Each suspend method calls the API with ServerUrls.zds
 * and the secondary bearer token, then handles the result one of three ways: a successful body is
 * mapped into domain objects, a failing status code and error body go to ApiErrorHandler.handle,
 * and a thrown exception is logged with Timber. Every method except hasPlan first clears its
 * result field (order, paymentUrl or plans) and then returns that field. A null return therefore
 * means the call failed or brought no usable body. fetchAvailablePlans and fetchActivePlans share
 * the plans field, so it holds whichever call wrote it last.
 */
package vodafone.mva.data.repository

import timber.log.Timber
import androidx.lifecycle.i0
import om.vodafone.mva.data.dto.OrderPartMappers
import om.vodafone.mva.ServerUrls
import om.vodafone.mva.data.api.VodafoneApi
import om.vodafone.mva.data.dto.DomainMapper
import om.vodafone.mva.data.dto.OrderDto
import om.vodafone.mva.data.dto.PaymentGWurlDto
import om.vodafone.mva.data.dto.PaymentRequestItemDto
import om.vodafone.mva.data.dto.PaymentRequestObjectDto
import om.vodafone.mva.data.dto.PlanInOrderDto
import om.vodafone.mva.data.dto.PlanListDto
import om.vodafone.mva.domain.entity.AddOn
import om.vodafone.mva.domain.entity.Order
import om.vodafone.mva.domain.entity.PaymentGWurl
import om.vodafone.mva.domain.entity.Plan
import om.vodafone.mva.domain.entity.PlanComparator
import om.vodafone.mva.domain.repository.PlanRepository
import om.vodafone.mva.ui.common.utils.UtilsLogin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response

internal class PlanRepositoryImpl : PlanRepository, KoinComponent {

    /**
     * Resolved through Koin on first access, which happens in getApiService.
     */
    @JvmField
    val apiService: Lazy<VodafoneApi> = inject()

    @JvmField
    var order: Order? = null
    @JvmField
    var paymentUrl: PaymentGWurl? = null
    @JvmField
    var plans: List<Plan>? = null

    fun getApiService(): VodafoneApi {
        return apiService.value
    }

    override suspend fun createPlanPaymentUrl(accountId: String, planId: String, offeredPlanId: String, paymentData: List<PaymentRequestItemDto>, autoPay: Boolean?): PaymentGWurl? {
        // Cleared first so that a failing status or an exception returns null instead of the
        // previous call's URL.
        paymentUrl = null
        try {
            val callR: Response<PaymentGWurlDto> = getApiService().updatePlan(ServerUrls.zds, UtilsLogin.getSecondaryBearerToken(), accountId, planId, PaymentRequestObjectDto(offeredPlanId, paymentData = paymentData, autoPay = autoPay))
            // A 204 reply has no body, yet it still yields a non-null PaymentGWurl, which keeps it
            // apart from the null returned on failure.
            if (callR.code() == 204) {
                paymentUrl = PaymentGWurl("")
            } else if (callR.isSuccessful) {
                // A success whose body is null leaves paymentUrl null.
                callR.body()?.let { paymentUrl = i0.e(it) }
            } else {
                ApiErrorHandler.handle(callR.code(), callR.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return paymentUrl
    }

    override suspend fun fetchAvailablePlans(accountId: String, msisdn: String, channel: String, planId: String): List<Plan>? {
        plans = null
        try {
            // A non-empty planId selects the per-plan endpoint. For example, planId "" calls
            // getOfferedPlans, which takes no plan id.
            val callR: Response<PlanListDto> = if (planId.length > 0) {
                getApiService().getOfferedPlansForPlan(ServerUrls.zds, UtilsLogin.getSecondaryBearerToken(), accountId, msisdn, channel, planId)
            } else {
                getApiService().getOfferedPlans(ServerUrls.zds, UtilsLogin.getSecondaryBearerToken(), accountId, msisdn, channel)
            }
            if (callR.isSuccessful) {
                // plansToDomain receives null when the body or its planList is missing.
                plans = DomainMapper.plansToDomain(callR.body()?.planList)
            } else {
                ApiErrorHandler.handle(callR.code(), callR.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return plans
    }

    override suspend fun fetchActivePlans(accountId: String): List<Plan>? {
        plans = null
        try {
            val callR: Response<PlanListDto> = getApiService().getDxlPlans(ServerUrls.zds, UtilsLogin.getSecondaryBearerToken(), accountId)
            if (callR.isSuccessful) {
                // sortedWith returns a new list ordered by PlanComparator. If the mapper returns
                // null, the safe call keeps plans null.
                plans = DomainMapper.plansToDomain(callR.body()?.planList)?.sortedWith(PlanComparator<Plan>())
            } else {
                ApiErrorHandler.handle(callR.code(), callR.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return plans
    }

    override suspend fun hasPlan(accountId: String, planId: String): Boolean {
        try {
            val callR: Response<Void> = getApiService().removePlan(ServerUrls.zds, UtilsLogin.getSecondaryBearerToken(), accountId, planId)
            // Only 204 counts as success. Any other code, including 200, goes to ApiErrorHandler
            // and ends with false.
            if (callR.code() == 204) {
                return true
            }
            ApiErrorHandler.handle(callR.code(), callR.errorBody())
        } catch (e: Exception) {
            Timber.e(e)
        }
        return false
    }

    override suspend fun subscribePlan(accountId: String?, offerId: String?, addOns: List<AddOn>?): Order? {
        order = null
        try {
            val callR: Response<OrderDto> = getApiService().updateOrderPlan(ServerUrls.zds, UtilsLogin.getSecondaryBearerToken(), accountId, PlanInOrderDto(offerId, addOns = DomainMapper.addOnsToDto(addOns)))
            if (callR.isSuccessful) {
                // A success with a null body leaves order null.
                order = callR.body()?.let { OrderPartMappers.toOrder(it) }
            } else {
                ApiErrorHandler.handle(callR.code(), callR.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return order
    }
}
