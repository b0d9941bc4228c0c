/*
 * Fetches the plans available for a number, type, journey and plan id, then sorts them with
 * PlanUtils. It reports failure when the repository returns null.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.inject
import om.vodafone.mva.domain.repository.PlanRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.ui.common.utils.PlanUtils

class GetOfferedPlansUseCase : BaseUseCase<GetOfferedPlansUseCase.Input>() {
    data class Input(
        val number: String,
        val type: String,
        val journey: String,
        val planId: String
    )

    init {
        setDefaultEventName("OFFERED PLANS")
    }

    public override suspend fun doWork(input: Input) {
        val repository: PlanRepository by inject()
        val plans = repository.fetchAvailablePlans(
            input!!.number,
            input.type,
            input.journey,
            input.planId
        )
        if (plans == null) {
            setFail()
            return
        }
        // The fetched plans are only passed to sortPlans; this method keeps no reference to them
        // and reports success afterwards.
        PlanUtils.sortPlans(plans)
        setSuccess()
    }
}
