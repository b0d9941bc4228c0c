/*
 * Runs the emergency top-up step for a number by calling AutoTopUpRepository.cancelAutoTopUp and
 * turning its boolean reply into the use case's outcome.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.domain.repository.AutoTopUpRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import org.koin.core.component.inject

class CreateEmergencyTopUpUseCase : BaseUseCase<CreateEmergencyTopUpUseCase.Input>() {
    init {
        setDefaultEventName("Create emergency top-up")
    }

    override suspend fun doWork(input: Input) {
        val repo: AutoTopUpRepository by inject()
        val emergency = repo.cancelAutoTopUp(input.number)
        // A false reply marks the use case failed and a true reply marks it successful; no app
        // state is changed either way.
        if (!emergency) {
            setFail()
        } else {
            setSuccess()
        }

    }

    data class Input(
        val number: String
    )
}
