/*
 * Runs the view model's sgwUseCase once with an empty input and false as the second argument.
 */
package om.vodafone.mva.ui.onboarding

import om.vodafone.mva.domain.usecase.base.EmptyInput

internal class OnboardingViewModelGetDataForQrLoginCoroutine(val viewModel: OnboardingViewModel) {

    suspend fun invokeSuspend() {

        viewModel.sgwUseCase.value
            .execute(EmptyInput(), false)

    }
}
