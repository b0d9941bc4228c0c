package vodafone.mva.data.repository

import om.vodafone.mva.data.dto.toDomain
import om.vodafone.mva.AppConfig
import om.vodafone.mva.data.api.VodafoneApi
import om.vodafone.mva.data.dto.PaymentRequestItemDto
import om.vodafone.mva.data.dto.PaymentRequestObjectDto
import om.vodafone.mva.domain.entity.AddOn
import om.vodafone.mva.domain.entity.PaymentGWurl
import om.vodafone.mva.domain.repository.AddOnRepository
import om.vodafone.mva.ui.common.utils.UtilsLogin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import timber.log.Timber

class AddOnRepositoryImpl : AddOnRepository, KoinComponent {

    /**
     * Resolving the api from Koin lazily means building the repository needs no VodafoneApi
     * binding until the first request is made.
     */
    private val apiLazy = lazy { get<VodafoneApi>() }

    private val api: VodafoneApi
        get() = apiLazy.value

    private var addOns: List<AddOn>? = null
    private var paymentGWurl: PaymentGWurl? = null

    override suspend fun fetchAddOns(accountId: String, subscriptionId: String): List<AddOn>? {
        // Clearing first means a failed call returns null rather than the list left by a previous
        // call.
        addOns = null
        try {
            val response = api.removeAddOn(
                AppConfig.authToken, UtilsLogin.getSecondaryBearerToken(), accountId, subscriptionId
            )
            // The inner try covers body reading and mapping, so a mapping exception leaves addOns
            // null instead of escaping.
            try {
                if (response.isSuccessful) {
                    // This yields null when the body or its addOnList is absent.
                    addOns = response.body()?.addOnList?.toDomain()
                } else {
                    ApiErrorHandler.handle(response.code(), response.errorBody())
                }
            } catch (ex: Exception) {
                Timber.e(ex)
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
        return addOns
    }

    override suspend fun submitAddOnPayment(
        accountId: String?,
        subscriptionId: String?,
        addOnId: String?,
        paymentItems: List<PaymentRequestItemDto>?,
        autoPay: Boolean?
    ): PaymentGWurl? {
        paymentGWurl = null
        try {
            val response = api.purchaseAddOn(
                AppConfig.authToken,
                UtilsLogin.getSecondaryBearerToken(),
                null,
                PaymentRequestObjectDto()
            )
            try {
                // A 204 (no content) response yields a payment URL with an empty address
                paymentGWurl = when {
                    response.code() == 204 -> PaymentGWurl("")
                    response.isSuccessful -> response.body()?.toDomain()
                    else -> null
                }

                // For example, 204 gives PaymentGWurl("") with no error handling, while 500 gives
                // null and is passed to ApiErrorHandler.
                if (response.code() != 204 && !response.isSuccessful) {
                    ApiErrorHandler.handle(response.code(), response.errorBody())
                }
            } catch (ex: Exception) {
                Timber.e(ex)
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
        return paymentGWurl
    }

    override suspend fun fetchAddOnsForSubscription(
        accountId: String,
        subscriptionId: String
    ): List<AddOn>? {
        addOns = null
        try {
            val response = api.getDxlPlanAddOns(
                AppConfig.authToken, UtilsLogin.getSecondaryBearerToken(), accountId, subscriptionId
            )
            try {
                if (response.isSuccessful) {
                    addOns = response.body()?.addOnList?.toDomain()
                } else {
                    ApiErrorHandler.handle(response.code(), response.errorBody())
                }
            } catch (ex: Exception) {
                Timber.e(ex)
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
        return addOns
    }

    /**
     * A null accountId is passed on to getPlanAddOns unchanged.
     */
    override suspend fun fetchAddOnsForAccount(accountId: String?): List<AddOn>? {
        addOns = null
        try {
            val response = api.getPlanAddOns(AppConfig.authToken, UtilsLogin.getSecondaryBearerToken(), accountId)
            try {
                if (response.isSuccessful) {
                    addOns = response.body()?.addOnList?.toDomain()
                } else {
                    ApiErrorHandler.handle(response.code(), response.errorBody())
                }
            } catch (ex: Exception) {
                Timber.e(ex)
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
        return addOns
    }
}
