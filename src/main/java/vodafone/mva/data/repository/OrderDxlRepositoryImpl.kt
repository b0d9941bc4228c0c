/*
 * Implements CartRepository over the VodafoneApi order endpoints, one network call per method. A
 * successful body is mapped through e1.e into OrderDxl. On a non-success status, the code and
 * error body go to ApiErrorHandler. Fetched, created and patched results are also kept in public
 * fields; each method resets its field to null before calling, so a failed call never leaves an
 * earlier result behind.
 */
package vodafone.mva.data.repository

import timber.log.Timber
import androidx.camera.camera2.internal.e1
import om.vodafone.mva.ServerUrls
import om.vodafone.mva.data.api.VodafoneApi
import om.vodafone.mva.data.dto.CreateOrderDxlRequestDto
import om.vodafone.mva.data.dto.OrderItemDxlDto
import om.vodafone.mva.domain.entity.OrderDxl
import om.vodafone.mva.domain.repository.CartRepository
import om.vodafone.mva.ui.common.utils.UtilsLogin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Every call sends ServerUrls.zds plus the secondary bearer token from UtilsLogin;
 * errors are never thrown to callers, they come back as null or false.
 */
class OrderDxlRepositoryImpl : CartRepository, KoinComponent {

    private val apiService: VodafoneApi by inject()

    /**
     * Shared by fetchCart and createCart, so it holds the result of whichever of the two ran last,
     * or null if that call failed.
     */
    var orderDxl: OrderDxl? = null
    /**
     * Written only by updateCart, which keeps a patch result apart from orderDxl.
     */
    var patchedOrderDxl: OrderDxl? = null
    var ordersDxl: List<OrderDxl>? = null

    override suspend fun fetchCart(id: String): OrderDxl? {
        // Cleared first so that a failure below returns null instead of the previous cart.
        orderDxl = null
        try {
            val response = apiService.getDxlOrder(ServerUrls.zds, UtilsLogin.getSecondaryBearerToken(), id)
            if (response.isSuccessful) {
                // A successful response with an empty body still yields null here.
                orderDxl = response.body()?.let { e1.e(it) }
            } else {
                // The error is reported, but the method still returns the null set at the start.
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return orderDxl
    }

    override suspend fun clearCart(id: String): Boolean {
        return try {
            val response = apiService.deleteDxlOrder(ServerUrls.zds, UtilsLogin.getSecondaryBearerToken(), id)
            // Only exactly 204 counts as success; a 200 with a body goes to ApiErrorHandler and
            // returns false.
            if (response.code() == 204) {
                true
            } else {
                ApiErrorHandler.handle(response.code(), response.errorBody())
                false
            }
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    }

    override suspend fun createCart(
        orderType: String?,
        cartMsisdn: String?,
        cartPackage: List<OrderItemDxlDto>?
    ): OrderDxl? {

        orderDxl = null
        try {
            val response = apiService.createDxlOrder(
                ServerUrls.zds,
                UtilsLogin.getSecondaryBearerToken(),
                CreateOrderDxlRequestDto(orderType, cartMsisdn, cartPackage)
            )
            if (response.isSuccessful) {
                orderDxl = response.body()?.let { e1.e(it) }
            } else {
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return orderDxl
    }

    /**
     * The orderDxl parameter shadows the field of the same name, so inside this method it means
     * the argument, and the result is stored in patchedOrderDxl.
     */
    override suspend fun updateCart(
        id: String,
        orderDxl: OrderDxl
    ): OrderDxl? {

        patchedOrderDxl = null
        try {
            val response = apiService.updateDxlOrder(
                ServerUrls.zds,
                UtilsLogin.getSecondaryBearerToken(),
                id,
                androidx.browser.customtabs.a.c(orderDxl)
            )
            if (response.isSuccessful) {
                patchedOrderDxl = response.body()?.let { e1.e(it) }
            } else {
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return patchedOrderDxl
    }

    override suspend fun cancelOrder(id: String): Boolean {
        return try {
            val response = apiService.cancelOrder(ServerUrls.zds, UtilsLogin.getSecondaryBearerToken(), id)
            // Same 204-only rule as clearCart.
            if (response.code() == 204) {
                true
            } else {
                ApiErrorHandler.handle(response.code(), response.errorBody())
                false
            }
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    }

    override suspend fun fetchOrders(type: String): List<OrderDxl>? {

        ordersDxl = null
        try {
            // The type is inserted into the filter text, so type "prepaid" sends
            // "type:eq:prepaid".
            val response =
                apiService.getDxlOrders(ServerUrls.zds, UtilsLogin.getSecondaryBearerToken(), "type:eq:$type")
            if (response.isSuccessful) {
                // Each item of the content list is mapped separately; a missing body or content
                // gives null, not an empty list.
                ordersDxl = response.body()?.content?.map {
                    e1.e(it)
                }
            } else {
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return ordersDxl
    }
}
