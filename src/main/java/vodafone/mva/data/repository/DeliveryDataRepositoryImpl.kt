/*
 * Fetches a customer's address details and submits delivery data for an order through the injected
 * API, turning successful response bodies into domain objects. Each method first clears its own
 * cached field, then fills it only on success, so a non-successful status or a thrown exception
 * yields null. Failed statuses go to ApiErrorHandler, and exceptions are logged with Timber.
 */
package vodafone.mva.data.repository

import androidx.work.impl.utils.i
import om.vodafone.mva.data.dto.OrderPartMappers
import om.vodafone.mva.AppConfig
import om.vodafone.mva.data.api.VodafoneApi
import om.vodafone.mva.data.dto.toDomainModel
import om.vodafone.mva.domain.entity.AddressDetails
import om.vodafone.mva.domain.entity.DeliveryData
import om.vodafone.mva.domain.entity.Order
import om.vodafone.mva.domain.repository.AddressRepository
import om.vodafone.mva.ui.common.utils.UtilsLogin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class DeliveryDataRepositoryImpl : AddressRepository, KoinComponent {
    /**
     * Koin resolves this lazily on first access.
     */
    private val apiService: VodafoneApi by inject()
    private var addressDetails: AddressDetails? = null
    private var order: Order? = null

    override suspend fun fetchAddressDetails(): AddressDetails? {
        // Resetting here keeps a failed call from returning the previous result.
        addressDetails = null
        try {
            val response = apiService.getAddressDetails(AppConfig.authToken, UtilsLogin.getSecondaryBearerToken())
            if (response.isSuccessful) {
                // A successful response with an empty body also yields null.
                addressDetails = response.body()?.toDomainModel()
            } else {
                // hands the failed status code and error body on
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return addressDetails
    }

    override suspend fun submitDeliveryOrder(orderId: String, deliveryData: DeliveryData): Order? {
        order = null
        try {
            // The delivery data is passed through i.b before it is sent.
            val response = apiService.updateDeliveryData(
                AppConfig.authToken,
                UtilsLogin.getSecondaryBearerToken(),
                orderId,
                i.b(deliveryData)
            )
            if (response.isSuccessful) {
                // An empty body leaves order null.
                order = response.body()?.let { OrderPartMappers.toOrder(it) }
            } else {
                // hands the failed status code and error body on
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return order
    }
}
