/*
 * Checks with the offboarding repository whether the given ICC ID is eligible, and reports that
 * yes-or-no answer to the base use case as success or failure.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.inject
import om.vodafone.mva.domain.repository.OffboardingRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase

class ActivateSimUseCase : BaseUseCase<ActivateSimUseCase.ActivateSimInput>() {

    data class ActivateSimInput(val iccId: String)

    init {
        this.setDefaultEventName("Activate Sim")
    }

    override suspend fun doWork(input: ActivateSimInput) {

        // Resolved lazily through Koin the first time it is read, which is the next line.
        val offBoardingRepository: OffboardingRepository by inject()
        val eligible = offBoardingRepository.checkOffboardingEligibility(input.iccId)

        if (!eligible) {
            this.setFail()
        } else {
            this.setSuccess()
        }
    }


}
