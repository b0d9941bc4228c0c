/*
 * Runs contractUseCase with an empty input under the event name SCAN PASSPORT, with delayMillis
 * zeroed during the call.
 */
package om.vodafone.mva.ui.onboarding

import om.vodafone.mva.BuildConfig
import om.vodafone.mva.domain.usecase.base.EmptyInput

internal class OnboardingViewModelGetNationalitiesCoroutine(val viewModel: OnboardingViewModel) {

    suspend fun invokeSuspend() {

        with(viewModel.contractUseCase.value) {
            // eventName stays SCAN PASSPORT after this call, since nothing here restores it.
            eventName = "SCAN PASSPORT"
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
