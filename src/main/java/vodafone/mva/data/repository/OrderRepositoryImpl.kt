/*
 * Fetches, creates and updates orders over the injected VodafoneApi and maps the response bodies
 * into domain entities. Every request sends AppConfig.authToken plus the secondary bearer token
 * from UtilsLogin. Each method first clears the field that holds its result and fills it only from
 * a successful, non-null body. Other status codes and their error body go to ApiErrorHandler, and
 * thrown exceptions are logged with Timber. The method then returns the field, so a failure gives
 * the caller null or false rather than an exception. fetchOrder and placeMyOrder share the
 * latestOrder field.
 */
package vodafone.mva.data.repository

import om.vodafone.mva.App
import om.vodafone.mva.AppConfig
import om.vodafone.mva.data.api.VodafoneApi
import om.vodafone.mva.data.dto.ActivatePlanRequestDto
import om.vodafone.mva.data.dto.CreateOrderRequestDto
import om.vodafone.mva.data.dto.VoucherRequestDto
import om.vodafone.mva.data.dto.toDomain
import om.vodafone.mva.data.dto.toOrder
import om.vodafone.mva.data.dto.OrderPartMappers
import om.vodafone.mva.data.dto.toPaymentCards
import om.vodafone.mva.data.dto.toVoucher
import om.vodafone.mva.domain.entity.MyOrder
import om.vodafone.mva.domain.entity.Order
import om.vodafone.mva.domain.entity.VoucherResponse
import om.vodafone.mva.domain.repository.MyOrderRepository
import om.vodafone.mva.ui.common.utils.UtilsLogin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class OrderRepositoryImpl : MyOrderRepository, KoinComponent {
    /**
     * Resolved lazily from Koin on first access, so a VodafoneApi binding must exist before any
     * method runs.
     */
    private val apiService: VodafoneApi by inject()
    /**
     * Holds the last result of fetchOrder or placeMyOrder; each of them sets it to null before
     * sending its request.
     */
    private var latestOrder: Order? = null
    private var voucherResult: VoucherResponse? = null
    private var myOrders: List<MyOrder>? = null
    private var myOrderItem: MyOrder? = null

    override suspend fun fetchOrder(orderId: String): Order? {
        latestOrder = null

        try {
                val response = apiService.getOrder(
                    AppConfig.authToken,
                    UtilsLogin.getSecondaryBearerToken(),
                    orderId
                )

            if (response.isSuccessful()){
                    response.body()?.let { latestOrder = it.toOrder() }
                } else {
                    ApiErrorHandler.handle(response.code(), response.errorBody())
                    // On a 500, the first error in App.appSettings.supportState.errorBody is
                    // checked after ApiErrorHandler.handle has run. A match clears that stored
                    // body and returns an empty Order(), so callers get a non-null order for that
                    // case.
                    if (response.code() == 500) {
                        val errResponse = App.appSettings.supportState.errorBody?.errors?.firstOrNull()
                        if (errResponse?.errCode == "zds.apigw.error.TBAPI.OM-2444"){
                            // This error code is answered with an empty order instead of null
                            App.appSettings.supportState.errorBody = null
                            latestOrder = Order()

                        }
                    }

                }
        } catch (e: Exception) {
            Timber.e(e)
        }

        return latestOrder
    }

    override suspend fun fetchOrderDetails(orderId: String,voucherId:String): VoucherResponse? {
        voucherResult = null

        try {
            val response = apiService.applyOrderVoucher(
                AppConfig.authToken,
                UtilsLogin.getSecondaryBearerToken(),
                orderId,
                VoucherRequestDto(voucherId = voucherId)
            )
            if (response.isSuccessful) {
                // A null body leaves voucherResult null. Otherwise each nullable part of the body
                // maps to null on its own, so a response without a voucher still yields a
                // VoucherResponse.
                response.body()?.let {
                    voucherResult = VoucherResponse(
                        it.voucher?.toVoucher(),
                        it.newTotalPrice?.let { price -> OrderPartMappers.toTotalPrice(price) },
                        it.availablePaymentMethods,
                        it.cards?.toPaymentCards()
                    )
                }
            } else {
                ApiErrorHandler.handle(response.code(), response.errorBody())

            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        return voucherResult
    }

    override suspend fun isOrderCancellable(orderId: String, msisdn: String): Boolean {
        try {
            val cancelResponse = apiService.activatePlan(
                AppConfig.authToken,
                UtilsLogin.getSecondaryBearerToken(),
                ActivatePlanRequestDto(orderId, msisdn)
            )

            // Any 2xx status gives true; other status codes and thrown exceptions fall through to
            // false.
            if (cancelResponse.isSuccessful) {
                return true
            } else {
                ApiErrorHandler.handle(cancelResponse.code(), cancelResponse.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return false
    }

    override suspend fun fetchMyOrder(orderId: String): MyOrder? {
        myOrderItem = null

        try {
            val response = apiService.getMyOrder(
                AppConfig.authToken,
                UtilsLogin.getSecondaryBearerToken(),
                orderId
            )
            if (response.isSuccessful) {
                // A missing body returns null, just like an error status.
                response.body()?.let { myOrderItem = it.toDomain() }
            } else {

                ApiErrorHandler.handle(response.code(), response.errorBody())

            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        return myOrderItem
    }

    override suspend fun fetchMyOrders(): List<MyOrder>? {
        myOrders = null
        try {
            val response =
                apiService.getMyOrders(
                    AppConfig.authToken,
                    UtilsLogin.getSecondaryBearerToken()
                )
            if (response.isSuccessful) {
                // A body with a null myOrders list leaves the result null, while an empty list
                // maps to an empty list, so callers can tell the two cases apart.
                response.body()?.let { myOrders = it.myOrders?.map { it.toDomain() } }
            } else {

                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return myOrders
    }

    override suspend fun placeMyOrder(
        phoneNumber: String?,
        simType: String?,
        isPortNumber: Boolean?
    ): Order? {
        latestOrder = null

        try {
            val response = apiService.createOrder(
                AppConfig.authToken,
                UtilsLogin.getSecondaryBearerToken(),
                CreateOrderRequestDto(
                    phoneNumber = null,
                    simType = null,
                    isPortNumber = null,
                )
            )

            if (response.isSuccessful) {
                response.body()?.let { latestOrder = it.toOrder() }
            } else {
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        // Returns null when the request failed, threw or came back with an empty body.
        return latestOrder
    }
}
