package om.vodafone.mva.domain.usecase

import om.vodafone.mva.domain.repository.OffboardingRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput
import org.koin.core.component.inject

class ConfirmEsimDownloadUseCase : BaseUseCase<EmptyInput>() {
    init { setDefaultEventName("Confirm eSim Download") }

    /**
     * The EmptyInput argument is unused; it just hands on to the doWork without arguments.
     */
    override suspend fun doWork(params: EmptyInput) = doWork()

    suspend fun doWork() {
        val repo by inject<OffboardingRepository>()
        // If not allowed, fail and skip setSuccess().
        if (!repo.isOffboardingAllowed()) { setFail(); return }
        setSuccess()
    }
}
