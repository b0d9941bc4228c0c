/*
 * Fetches a user's plans, add-ons and balances from the remote API and maps them into domain
 * objects, keeping the latest result of each in a public field. Every fetch clears its field,
 * calls the API with the base URL and secondary bearer token, maps a successful body, hands a
 * failed response's code and error body to ApiErrorHandler, and logs any exception. It then
 * returns the field, so null stands for failure or a missing body. The API client is injected
 * through Koin.
 */
package vodafone.mva.data.repository

import androidx.lifecycle.i0
import androidx.work.impl.utils.i
import om.vodafone.mva.data.dto.OrderPartMappers
import om.vodafone.mva.ServerUrls
import om.vodafone.mva.data.api.VodafoneApi
import om.vodafone.mva.data.dto.DomainMapper
import om.vodafone.mva.domain.entity.AddOn
import om.vodafone.mva.domain.entity.PlanList
import om.vodafone.mva.domain.entity.myproducts.BalanceList
import om.vodafone.mva.domain.repository.ProductRepository
import om.vodafone.mva.ui.common.utils.UtilsLogin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class MyProductsRepositoryImpl : ProductRepository, KoinComponent {
    /**
     * Resolved lazily from Koin on first access.
     */
    private val api: VodafoneApi by inject()

    /**
     * Each field holds only the latest fetch's result and is null from the start of a fetch until
     * it succeeds.
     */
    var addOns: List<AddOn>? = null
    var balances: BalanceList? = null
    var plans: PlanList? = null

    override suspend fun fetchPlans(encUserName: String?): PlanList? {
        // Clearing first makes a failed or throwing call return null instead of the previous
        // plans.
        plans = null
        try {
            val response = api.getPlans(
                ServerUrls.zds,
                UtilsLogin.getSecondaryBearerToken(),
                encUserName
            )
            if (response.isSuccessful) {
                // A null body gives null plans; a null planList or outstandingBills leaves just
                // that part of PlanList null.
                plans = response.body()?.let { planListDto ->
                    PlanList(
                        planListDto.planList?.let { DomainMapper.plansToDomain(it) },
                        planListDto.outstandingBills?.let { totalPriceDto ->
                            OrderPartMappers.toTotalPrice(totalPriceDto)
                        }
                    )
                }
            } else {
                // If the handler throws, the catch below logs it and null is returned.
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        return plans
    }

    override suspend fun fetchAddOns(encUserName: String?): List<AddOn>? {
        addOns = null
        try {
            val response = api.getAddOns(
                ServerUrls.zds,
                UtilsLogin.getSecondaryBearerToken(),
                encUserName
            )
            if (response.isSuccessful) {
                addOns = response.body()?.let {
                    // A null body or null addOnList yields null, while an empty list is still
                    // mapped.
                    it.addOnList?.let { addOnDtos -> i0.c(addOnDtos) }
                }
            } else {
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        return addOns
    }

    override suspend fun fetchBalance(
        encUserName: String?,
        encPlan: String?,
        filter: String
    ): BalanceList? {
        balances = null
        try {
            // A non-empty filter restricts the balances to one category
            val response = if (filter.isNotEmpty()) {
                // For example, filter "data" sends the query value "category:eq:data".
                api.getFilteredBalanceList(
                    ServerUrls.zds,
                    UtilsLogin.getSecondaryBearerToken(),
                    encUserName,
                    encPlan,
                    "category:eq:" + filter
                )
            } else {
                // An empty filter asks for the unfiltered list.
                api.getBalanceList(
                    ServerUrls.zds,
                    UtilsLogin.getSecondaryBearerToken(),
                    encUserName,
                    encPlan
                )
            }

            if (response.isSuccessful) {
                balances = response.body()?.let { i.h(it) }
            } else {
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        // Null here means an error response, an exception or a null body.
        return balances
    }
}
