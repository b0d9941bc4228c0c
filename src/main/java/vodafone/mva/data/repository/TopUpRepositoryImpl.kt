/*
 * Wraps the remote top-up endpoints: automatic top-ups, one-off top-up payments, recurrence
 * balance prices and phone number validation. Each method makes one `VodafoneApi` call with
 * `ServerUrls.zds` and the secondary bearer token from `UtilsLogin`, then maps the body to domain
 * types. Most results are stored in public fields, which are reset to null at the start of each
 * call so that a failure returns null instead of an older value. Failed status codes go to
 * `ApiErrorHandler`, and exceptions are logged with `Timber` and swallowed.
 */
package vodafone.mva.data.repository

import om.vodafone.mva.data.dto.toPrice
import om.vodafone.mva.data.dto.toAutoTopUps
import om.vodafone.mva.data.dto.toDomain
import om.vodafone.mva.ServerUrls
import om.vodafone.mva.data.api.VodafoneApi
import om.vodafone.mva.data.dto.AutoTopUpDto
import om.vodafone.mva.data.dto.CreateOnceOffTopUpRequestDto
import om.vodafone.mva.data.dto.EmergencyTopUpRequestDto
import om.vodafone.mva.data.dto.PaymentRequestItemDto
import om.vodafone.mva.data.dto.PriceDto
import om.vodafone.mva.data.dto.ValidateNumberRequestDto
import om.vodafone.mva.domain.entity.AutoTopUp
import om.vodafone.mva.domain.entity.PaymentGWurl
import om.vodafone.mva.domain.entity.Price
import om.vodafone.mva.domain.entity.ValidateNumberResponse
import om.vodafone.mva.domain.entity.toPriceDto
import om.vodafone.mva.domain.repository.AutoTopUpRepository
import om.vodafone.mva.ui.common.utils.UtilsLogin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class TopUpRepositoryImpl : AutoTopUpRepository, KoinComponent {

    /**
     * Koin resolves the API lazily, on first access.
     */
    val api: VodafoneApi by inject()
    /**
     * Shared by `fetchAutoTopUpsForRange`, `fetchAutoTopUpsForAccount` and `fetchAllAutoTopUps`,
     * so it holds whichever of them ran last.
     */
    var autoTopUps: List<AutoTopUp>? = null
    var recurrenceBalances: List<Price>? = null
    var paymentGwUrl: PaymentGWurl? = null
    var validateNumberResponse: ValidateNumberResponse? =null

    override suspend fun fetchAutoTopUpsForRange(
        phoneNumber: String, topUpAmount: Price, recurrenceBalance: Price
    ): List<AutoTopUp>? {
        // Resetting first means an error or exception returns null, not the list from an earlier
        // call.
        autoTopUps = null

        try {
            // The phone number is passed as its own argument to `updateAutoTopUp`, and the body
            // carries only the two converted prices.
            val response =
                api.updateAutoTopUp(ServerUrls.zds,
                    UtilsLogin.getSecondaryBearerToken(),
                    phoneNumber,
                    AutoTopUpDto(topUpAmount = topUpAmount.toPriceDto(), recurrenceBalance = recurrenceBalance.toPriceDto())
                )

            if (response.isSuccessful) {
                // A successful response with no body, or with no `autoTopups` list, leaves the
                // result null.
                response.body()?.let {
                    autoTopUps = it.autoTopups?.toAutoTopUps()
                }
            }else{
                // After the handler runs, the method still returns null.
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            // Network and parsing exceptions end up here, and the method returns null.
            Timber.e(e)
        }

        return autoTopUps
    }

    override suspend fun submitAutoTopUpPayment(
        phoneNumber: String, topUpAmount: Price, paymentData: List<PaymentRequestItemDto>
    ): PaymentGWurl? {
        paymentGwUrl = null

        try {
            val response =
                api.createOnceOffTopUp(ServerUrls.zds,
                    UtilsLogin.getSecondaryBearerToken(),
                    CreateOnceOffTopUpRequestDto(
                        phoneNumber, topUpAmount.toPriceDto(), paymentData
                    ))

            // A 204 reply has no body, so an empty `PaymentGWurl` is built; the caller gets a
            // non-null result, which it can tell apart from a failure.
            if (response.code() == 204) {
                paymentGwUrl = PaymentGWurl("")
            } else if (response.isSuccessful) {
                response.body()?.let{
                   paymentGwUrl = it.toDomain()
                }
            }
            // Only non-204 failures reach the handler; a 2xx other than 204 with an empty body
            // returns null without calling it.
            if (response.code() != 204 && !response.isSuccessful) {
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        return paymentGwUrl
    }

    override suspend fun fetchAutoTopUpsForAccount(phoneNumber: String): List<AutoTopUp>? {
        autoTopUps = null
        try {
                // Calls `deleteAutoTopUp` with the phone number and reads the `autoTopups` list
                // from its response body.
                val response = api.deleteAutoTopUp(
                    ServerUrls.zds,
                    UtilsLogin.getSecondaryBearerToken(),
                    phoneNumber,
                )
                if (response.isSuccessful) {
                    response.body()?.let { autoTopUps = it.autoTopups?.toAutoTopUps() }
                } else {
                    ApiErrorHandler.handle(response.code(), response.errorBody())
                }
        } catch (e: Exception)
            {
                Timber.e(e)
            }
        return autoTopUps
    }

    override suspend fun fetchPrices(): List<Price>? {
        recurrenceBalances = null

        try {
            val response = api.getRecurrenceBalances(ServerUrls.zds,
                UtilsLogin.getSecondaryBearerToken()
            )

            if (response.isSuccessful) {
                // Each `PriceDto` is mapped with `toPrice`; a missing `recurrenceBalance` list
                // gives null.
                response.body()?.let { dto ->
                    recurrenceBalances = dto.recurrenceBalance?.map(PriceDto::toPrice)
                }
            }else{
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        return recurrenceBalances
    }

    override suspend fun validateNumber(phoneNumber: String): ValidateNumberResponse? {
        validateNumberResponse = null
        // The try is an expression, so whichever branch runs supplies the value assigned here.
        validateNumberResponse=try {
            val response =
                api.validateTopUpNumber(ServerUrls.zds,
                    UtilsLogin.getSecondaryBearerToken(),
                    ValidateNumberRequestDto(phoneNumber))
            if (response.isSuccessful) {
                // A successful response with an empty body yields null, because `let` is not run.
                response.body()?.let {
                    ValidateNumberResponse(it.status)
                }
            }else{
                // A failed status returns the fixed status "0000" and skips `ApiErrorHandler`, so
                // null comes back only from a successful empty body.
                ValidateNumberResponse("0000")
            }
        } catch (e: Exception) {
            Timber.e(e)
            ValidateNumberResponse("0000")
        }
        return validateNumberResponse
    }
    /**
     * No field caches this result, and the outcome is only a Boolean.
     */
    override suspend fun updateAutoTopUp(phoneNumber: String, topUpAmount: Price, recurrenceBalance: Price): Boolean {
        try {
            val response =
                api.createAutoTopUp(
                    ServerUrls.zds,
                    UtilsLogin.getSecondaryBearerToken(),
                    AutoTopUpDto(
                        phoneNumber = phoneNumber,
                        topUpAmount = topUpAmount.toPriceDto(),
                        recurrenceBalance = recurrenceBalance.toPriceDto()
                    )
                )
            // Only 204 counts as success; any other code, even 200, goes to the handler and the
            // method returns false.
            if (response.code() == 204) {
                return true
            }else{
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        return false
    }

    override suspend fun cancelAutoTopUp(phoneNumber: String): Boolean {
        try {
            // Calls `createEmergencyTopUp` with the phone number; any 2xx status counts as
            // success.
            val response =
                api.createEmergencyTopUp(
                    ServerUrls.zds,
                    UtilsLogin.getSecondaryBearerToken(),
                    EmergencyTopUpRequestDto(phoneNumber)
                )
            if (response.isSuccessful) {
                return true
            }else{
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return false
    }

    /**
     * Unlike the other list fetches, this call sends no phone number and returns the full list the
     * endpoint gives.
     */
    override suspend fun fetchAllAutoTopUps(): List<AutoTopUp>? {
        autoTopUps = null

        try {
            val response = api.getAutoTopUps(ServerUrls.zds,
                UtilsLogin.getSecondaryBearerToken()
            )

            if (response.isSuccessful) {
                response.body()?.let {
                    autoTopUps = it.autoTopups?.toAutoTopUps()
                }
            }else{
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        return autoTopUps
    }
}
