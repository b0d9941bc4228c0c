/*
 * Holds the selected plan and starts the plan, offered-plan and add-on requests for
 * ChoosePlanFragment on viewModelScope. A plan pick goes through onPlanContinued, which stores the
 * plan before getAddOns reads its id, so that order matters. The three use cases are injected
 * lazily and built on first use.
 */
package om.vodafone.mva.ui.onboarding.chooseplan

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.Plan
import om.vodafone.mva.domain.usecase.GetAddOnsDxlUseCase
import om.vodafone.mva.domain.usecase.GetOfferedPlansUseCase
import om.vodafone.mva.domain.usecase.GetPlansDxlUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import org.koin.core.component.inject

class ChoosePlanViewModel : BaseFragmentViewModel() {

    val addOnsUseCase: Lazy<GetAddOnsDxlUseCase> = inject()
    val selectPlanUseCase: Lazy<GetPlansDxlUseCase> = inject()
    val skipPlanUseCase: Lazy<GetOfferedPlansUseCase> = inject()

    var selectedPlan: Plan? = null

    fun onPlanContinued(plan: Plan) {
        selectedPlan = plan
        getAddOns()
    }

    /**
     * Sends an empty plan id if no plan is selected, and an empty type when the order has no
     * PLAN_TYPE item. The event name is set on the shared use case before execute.
     */
    fun getAddOns() {
        viewModelScope.launch {
            addOnsUseCase.value.eventName = "CHOOSE PLAN CONFIRM"
            val planId = selectedPlan?.planId ?: ""
            // the plan type comes from the "PLAN_TYPE" item of the current order
            val planType = App.appState.orderState.orderDxl?.items
                ?.firstOrNull { it.type == "PLAN_TYPE" }?.value ?: ""
            addOnsUseCase.value.execute(GetAddOnsDxlUseCase.Input(planId, planType), false)
        }
    }

    fun getPlans() {
        viewModelScope.launch {
            // getPlans and getOfferedPlans each run their fetch object with the launched
            // coroutine's scope.
            FetchPlans(this@ChoosePlanViewModel)(this)
        }
    }

    fun getOfferedPlans() {
        viewModelScope.launch {
            FetchOfferedPlans(this@ChoosePlanViewModel)(this)
        }
    }

    /** The help sheet's answer: true asks this screen to go back. */
    fun onDashboardDataStateChanged(navigate: Boolean) {
        // A false value does nothing.
        if (navigate) navigateBack()
    }
}
