/*
 * Acts as a callback that launches offersUseCase in viewModelScope with a
 * GetKycConfigurationUseCase input built from the stored order id.
 */
package om.vodafone.mva.ui.onboarding

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.GetKycConfigurationUseCase

internal class OnboardingFragmentStartAction(private val fragment: OnboardingFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.run {
            viewModelScope.launch {
                // The id falls back to an empty string when no order is stored, and false is
                // passed as the second argument.
                offersUseCase.value.execute(
                    GetKycConfigurationUseCase.Input(
                        (App.appSettings.onboardingState.order?.id ?: "")
                    ),
                    false
                )
            }
        }
    }
}
