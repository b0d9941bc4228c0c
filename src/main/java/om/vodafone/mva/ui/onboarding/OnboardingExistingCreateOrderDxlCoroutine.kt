/*
 * Runs the view model's create-order use case once, passing ONBOARDING with two null fields, and
 * sets delayMillis around the call. The top-level function at the end builds the class and runs it
 * in one step.
 */
package om.vodafone.mva.ui.onboarding

import om.vodafone.mva.BuildConfig
import om.vodafone.mva.domain.usecase.CreateOrderDxlUseCase

internal class OnboardingExistingCreateOrderDxlCoroutine(val viewModel: OnboardingExistingViewModel) {

    suspend fun invokeSuspend() {

        with(viewModel.createOrderDxlUseCase) {
            // delayMillis is zeroed just for this call. Afterwards it becomes 0 in debug builds or
            // 1000 otherwise, and later calls see that value.
            delayMillis = 0
            execute(
                CreateOrderDxlUseCase.Input("ONBOARDING", null, null)
            )
            // Only debug builds skip the delay afterwards
            delayMillis = if (BuildConfig.BUILD_TYPE == "debug") 0 else 1000
        }

    }
}
internal suspend fun onboardingExistingCreateOrderDxlCoroutine(viewModel: OnboardingExistingViewModel) = OnboardingExistingCreateOrderDxlCoroutine(viewModel).invokeSuspend()
