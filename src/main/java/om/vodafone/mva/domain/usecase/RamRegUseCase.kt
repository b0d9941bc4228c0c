/*
 * Checks Ramadan eligibility through the injected RecommendationRepository and reports success or
 * failure, with no data stored.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.domain.repository.RecommendationRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput
import org.koin.core.component.inject

class RamRegUseCase : BaseUseCase<EmptyInput>() {
    init { setDefaultEventName("Ramadan registration") }

    /**
     * The EmptyInput is ignored; the work runs through the no-argument doWork.
     */
    override suspend fun doWork(params: EmptyInput) = doWork()

    suspend fun doWork() {
        val repo by inject<RecommendationRepository>()
        // Ineligible ends as a failure without calling setSuccess().
        if (!repo.isEligible()) { setFail(); return }
        setSuccess()
    }
}
