package om.vodafone.mva.ui.dashboard.myaccount.managesim.offboarding

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.OffboardingUseCase

/**
 * Runs the coroutine for offboarding the line
 *
 * @param viewModel The view model for the offboarding fragment
 */

class SubmitOffboardingCoroutine(
    private val viewModel: OffboardingViewModel
) {

    // region --- FUNCTIONS ---

    suspend operator fun invoke() {

        // A missing phone number or plan falls back to an empty string, so the request is still
        // sent.
        viewModel.useCase.value.execute(
            OffboardingUseCase.Input(
                number = App.appSettings.phoneNumberState.phoneNumber?.phoneNumber ?: "",
                planId = App.appSettings.planState.selectedPlan?.planId ?: ""
            )
        )
    }

    // endregion

}
