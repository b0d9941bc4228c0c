package om.vodafone.mva.domain.usecase

import om.vodafone.mva.domain.repository.OffboardingRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput
import org.koin.core.inject

class ConfirmEsimDownloadUseCase : BaseUseCase<EmptyInput>() {
    init { defaultEventName = "Confirm eSim Download" }

    /**
     * The EmptyInput argument is unused; runUseCase just delegates to doWork.
     */
    override suspend fun runUseCase(params: EmptyInput?) = doWork()

    suspend fun doWork() {
        val repo by inject<OffboardingRepository>()
        // If not allowed, fail and skip execute().
        if (!repo.isOffboardingAllowed()) { setFail(); return }
        execute()
    }
}
