/*
 * Fetches a profile through OrderRepository.fetchProfile with the given name, stores it as the
 * app's profile and succeeds. A null result fails the run and leaves the stored profile unchanged.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.OrderRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import org.koin.core.component.inject

class UpdatePersonalDetailsUseCase : BaseUseCase<UpdatePersonalDetailsUseCase.Input>() {

    init {
        setDefaultEventName("Update personal details")
    }

    override suspend fun doWork(parameter: Input) {
        val profileRepository: OrderRepository by inject()

        val profileModel = profileRepository.fetchProfile(
            parameter!!.name
        )

        if (profileModel == null) {
            setFail()
        } else {
            // The profile is stored before setSuccess, so the state is already updated when
            // success is reported.
            App.appSettings.profileState.profile = profileModel
            setSuccess()
        }
    }

    data class Input(
        val name: String
    )
}
