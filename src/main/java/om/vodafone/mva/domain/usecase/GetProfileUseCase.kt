/*
 * Loads the current profile and then the address details, writing each into shared app settings as
 * it arrives. The two steps run in order and stop at the first null result with a failure. A new
 * profile can therefore be stored even when the later address fetch fails.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.get
import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.AddressRepository
import om.vodafone.mva.domain.repository.ProfileRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput

class GetProfileUseCase : BaseUseCase<EmptyInput>() {

    init {
        setDefaultEventName("MY PROFILE")
    }

    override suspend fun doWork(input: EmptyInput) {
        // The empty input is ignored and the work is delegated, so loadProfileDetails can also be
        // called directly.
        loadProfileDetails()
    }

    suspend fun loadProfileDetails() {
        val profileRepository: ProfileRepository by lazy {
            get()
        }
        val profileInfo = profileRepository.fetchCurrentProfile()
        if (profileInfo == null) {
            setFail()
            return
        }
        App.appSettings.profileState.profile = profileInfo

        val profileAddressRepository: AddressRepository by lazy {
            get()
        }
        val address = profileAddressRepository.fetchAddressDetails()
        if (address == null) {
            setFail()
            return
        }
        App.appSettings.orderState.addressOrderState.addressDetails = address

        setSuccess()
    }
}
