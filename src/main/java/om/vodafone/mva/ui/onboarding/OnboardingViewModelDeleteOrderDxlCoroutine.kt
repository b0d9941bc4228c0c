/*
 * Calls the view model's provisionUseCase with a delete-order input for the stored onboarding
 * order.
 */
package om.vodafone.mva.ui.onboarding

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.DeleteOrderUseCase

internal class OnboardingViewModelDeleteOrderDxlCoroutine(val viewModel: OnboardingViewModel) {

    suspend fun invokeSuspend() {

        viewModel.provisionUseCase.value
            .execute(
                DeleteOrderUseCase.Input(App.appSettings.onboardingState.order?.id ?: "")
            )

    }
}
