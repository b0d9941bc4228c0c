/*
 * Wraps the address held in the shared order state as the profile's only address and saves it;
 * does nothing when no address is set.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myprofile.address

import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.Profile
import om.vodafone.mva.domain.usecase.SaveProfileUseCase

suspend fun MyProfileAddressViewModel.persistAddress() {
    App.appSettings.orderState.addressOrder.address?.let {
        useCase.execute(SaveProfileUseCase.Input(Profile(address = listOf(it))), false)
    }
}
