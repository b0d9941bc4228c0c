/*
 * Checks through the plan repository whether a number holds a given plan and marks the use case
 * succeeded when it does, failed otherwise.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.domain.repository.PlanRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase

class CancelMyPlanUseCase : BaseUseCase<CancelMyPlanUseCase.Input>() {

    init {
        setDefaultEventName("Cancel my plan")
    }

    override suspend fun doWork(input: Input) {
        // Resolved lazily from Koin, so the lookup happens at its first use below.
        val planRepository: PlanRepository by getKoin().inject()

        val hasPlan = planRepository.hasPlan(msisdn = input!!.number, planId = input.planId)

        if (hasPlan) setSuccess() else setFail()
    }

    data class Input(val number: String, val planId: String)
}
