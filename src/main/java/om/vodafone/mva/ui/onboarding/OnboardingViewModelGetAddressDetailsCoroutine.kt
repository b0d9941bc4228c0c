/*
 * Runs configUseCase with an empty input under the event name POIs, with delayMillis zeroed during
 * the call.
 */
package om.vodafone.mva.ui.onboarding

import om.vodafone.mva.BuildConfig
import om.vodafone.mva.domain.usecase.base.EmptyInput

internal class OnboardingViewModelGetAddressDetailsCoroutine(val viewModel: OnboardingViewModel) {

    suspend fun invokeSuspend() {

        with(viewModel.configUseCase.value) {
            // eventName is not reset afterwards, so later calls on this use case keep POIs.
            eventName = "POIs"
            delayMillis = 0
            execute(
                EmptyInput(),
                false
            )
            // Only debug builds skip the delay afterwards
            delayMillis = if (BuildConfig.BUILD_TYPE == "debug") 0 else 1000
        }

    }
}
