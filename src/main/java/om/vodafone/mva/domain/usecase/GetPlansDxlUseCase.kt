/*
 * Fetches the active plans for the requested planType and stores them in planOrderState.plans,
 * then reports success. A null result calls setFail and leaves the stored plans unchanged.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.PlanRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import org.koin.core.component.inject

class GetPlansDxlUseCase : BaseUseCase<GetPlansDxlUseCase.Input>() {

    data class Input(
        val planType: String
    )

    init {
        setDefaultEventName("PLANS")
    }

    override suspend fun doWork(input: Input) {
        val repository: PlanRepository by inject()
        val plans = repository.fetchActivePlans(input.planType)

        plans?.run {
            App.appSettings.orderState.planOrderState.plans = this
        } ?: run {
            setFail()
            // Returning here keeps setSuccess from also running after a failure.
            return
        }

        setSuccess()
    }
}
