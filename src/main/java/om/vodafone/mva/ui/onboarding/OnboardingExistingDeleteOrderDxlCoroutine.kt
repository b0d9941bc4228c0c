/*
 * Calls the view model's delete-order use case for the order stored in the onboarding state. The
 * top-level function at the end is a one-step shortcut for building the class and running it.
 */
package om.vodafone.mva.ui.onboarding

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.DeleteOrderUseCase

internal class OnboardingExistingDeleteOrderDxlCoroutine(val viewModel: OnboardingExistingViewModel) {

    suspend fun invokeSuspend() {

        viewModel.deleteOrderUseCase
            .execute(
                DeleteOrderUseCase.Input(App.appSettings.onboardingState.order?.id ?: "")
            )

    }
}
internal suspend fun onboardingExistingDeleteOrderDxlCoroutine(viewModel: OnboardingExistingViewModel) = OnboardingExistingDeleteOrderDxlCoroutine(viewModel).invokeSuspend()
