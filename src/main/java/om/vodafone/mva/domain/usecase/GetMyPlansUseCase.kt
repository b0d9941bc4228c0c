/*
 * Loads the plans for a number and copies the list and outstanding bills into the shared plan
 * state, picking which plan is selected. A null result reports failure and leaves the plan state
 * unchanged.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.inject
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.PlanList
import om.vodafone.mva.domain.repository.ProductRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase

class GetMyPlansUseCase : BaseUseCase<GetMyPlansUseCase.GetMyPlansInput>() {

    data class GetMyPlansInput(val number: String)

    init {
        this.setDefaultEventName("MY PLANS")
    }

    override suspend fun doWork(input: GetMyPlansInput) {
        val productRepository: ProductRepository by inject()

        val planList: PlanList? = productRepository.fetchPlans(input.number)

        if (planList == null) {
            this.setFail()
        } else {
            val planState = App.appSettings.planState
            planState.myPlans.plans = planList.planList
            // Prefers the first plan with status "ACTIVE": for plans [SUSPENDED, ACTIVE], the
            // second is chosen. If no plan is active, the next step falls back to the first plan,
            // or to null for an empty or null list.
            planState.selectedPlan = planList.planList?.firstOrNull { it.status == "ACTIVE" }
            if (planState.selectedPlan == null) {
                planState.selectedPlan = planList.planList?.firstOrNull()
            }
            planState.outstandingBills = planList.outstandingBills
            this.setSuccess()
        }
    }


}
