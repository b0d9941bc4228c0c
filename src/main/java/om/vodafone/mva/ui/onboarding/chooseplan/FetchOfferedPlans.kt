/*
 * Runs the view model's skip-plan use case, cast to GetOfferedPlansUseCase, for POSTPAID plans of
 * type MIGRATION_PRE_TO_POST, keyed by the selected phone number or an empty string.
 */
package om.vodafone.mva.ui.onboarding.chooseplan

import kotlinx.coroutines.CoroutineScope
import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.GetOfferedPlansUseCase

class FetchOfferedPlans(private val viewModel: ChoosePlanViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.skipPlanUseCase.value as GetOfferedPlansUseCase).execute(GetOfferedPlansUseCase.Input(App.appSettings.selectedPhoneNumber.phoneNumber?.phoneNumber ?: "", "POSTPAID", "MIGRATION_PRE_TO_POST", ""), true)
    }
}
