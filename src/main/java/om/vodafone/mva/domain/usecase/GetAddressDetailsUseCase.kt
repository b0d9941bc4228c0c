/*
 * Loads address details through an AddressRepository injected via Koin. A non-null result is
 * stored in the order state's address section before setSuccess is called; null calls setFail and
 * leaves earlier details in place.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.inject
import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.AddressRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput

class GetAddressDetailsUseCase : BaseUseCase<EmptyInput>() {

    init {
        setDefaultEventName("POIs")
    }

    override suspend fun doWork(input: EmptyInput) =
        fetchAddressDetails()

    suspend fun fetchAddressDetails(
    ) {
        val addressRepository by inject<AddressRepository>()
        val result = addressRepository.fetchAddressDetails()
        if (result != null) {
            App.appSettings.orderState.addressOrderState.addressDetails = result
            setSuccess()
        } else {
            setFail()
        }
    }
}
