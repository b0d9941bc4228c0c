/*
 * Calls the view model's sessionUseCase with a create-order input for ONBOARDING, with delayMillis
 * zeroed during the call and reset afterwards.
 */
package om.vodafone.mva.ui.onboarding

import om.vodafone.mva.BuildConfig
import om.vodafone.mva.domain.usecase.CreateOrderDxlUseCase

internal class OnboardingViewModelCreateOrderDxlCoroutine(val viewModel: OnboardingViewModel) {

    suspend fun invokeSuspend() {

        with(viewModel.sessionUseCase.value) {
            delayMillis = 0
            // The third field is an empty list here, where the existing-customer version passes
            // null.
            execute(
                CreateOrderDxlUseCase.Input("ONBOARDING", null, emptyList())
            )
            // Only debug builds skip the delay afterwards
            delayMillis = if (BuildConfig.BUILD_TYPE == "debug") 0 else 1000
        }

    }
}
