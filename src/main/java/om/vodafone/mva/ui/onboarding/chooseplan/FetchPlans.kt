/*
 * Sets the select-plan use case's event name to PLANS before running it. The input is the value of
 * the order's first PLAN_TYPE item, or an empty string when there is no such item.
 */
package om.vodafone.mva.ui.onboarding.chooseplan

import kotlinx.coroutines.CoroutineScope
import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.GetPlansDxlUseCase

class FetchPlans(private val viewModel: ChoosePlanViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.selectPlanUseCase.value as GetPlansDxlUseCase).eventName = "PLANS"
        (viewModel.selectPlanUseCase.value as GetPlansDxlUseCase).execute(GetPlansDxlUseCase.Input(App.appSettings.orderState.order?.items?.firstOrNull { it.type == "PLAN_TYPE" }?.value ?: ""), true)
    }
}
