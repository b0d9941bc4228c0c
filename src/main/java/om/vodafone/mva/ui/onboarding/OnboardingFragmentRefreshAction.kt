/*
 * Acts as a no-argument callback that starts the refresh coroutine on the fragment's view model.
 */
package om.vodafone.mva.ui.onboarding

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class OnboardingFragmentRefreshAction(private val fragment: OnboardingFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.run {
            // Launching in viewModelScope cancels the refresh when the view model is cleared.
            viewModelScope.launch {
                OnboardingViewModelRefreshCoroutine(this@run).invokeSuspend()
            }
        }
    }
}
