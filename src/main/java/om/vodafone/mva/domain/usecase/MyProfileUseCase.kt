/*
 * Fetches the current profile without needing any input. A non-null profile is stored in the
 * shared profile state and reported as success; null is reported as failure.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.inject
import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.ProfileRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput

class MyProfileUseCase:BaseUseCase<EmptyInput>() {

    init {
        this.setDefaultEventName("MY PROFILE")
    }


    override suspend fun doWork(input: EmptyInput) {
        this.runWork()
    }

    /**
     * Holds the whole fetch, and doWork only delegates here. Because it is public, it can also be
     * called directly.
     */
    suspend fun runWork() {
        val profileRepository: ProfileRepository by inject()
        val profile = profileRepository.fetchCurrentProfile()

        if (profile == null) {
            this.setFail()
        } else {
            App.appSettings.profileState.profile = profile
            this.setSuccess()
        }
    }
}
