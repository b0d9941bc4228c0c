/*
 * Decides where the app goes after the splash screen and starts the startup loading.
 * handleDestination navigates away from the splash destination according to
 * App.appSettings.settings.uiState. When the state is still Loading or no destination id is given,
 * it calls doInitialLoad instead. onStart passes null, so every call to onStart starts a load.
 */
package om.vodafone.mva.ui.splash

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.domain.usecase.GetFaqsUseCase
import om.vodafone.mva.domain.usecase.InitialLoadUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput
import om.vodafone.mva.ui.UiState
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import org.koin.core.component.inject

class SplashViewModel : BaseFragmentViewModel() {
    /**
     * Both use cases are injected through Koin and resolved lazily on first use.
     */
    private val startupUseCase: InitialLoadUseCase by inject()
    private val sessionUseCase: GetFaqsUseCase by inject()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        handleDestination(null)
    }

    fun doInitialLoad()
    {
        // startupDone is set before the startup use case runs. This coroutine lives in
        // viewModelScope and is cancelled when the view model is cleared.
        viewModelScope.launch {
            App.appSettings.settings.startupDone=true
            startupUseCase.execute(EmptyInput())
        }
        // The FAQ fetch runs in GlobalScope, so it outlives this view model. It runs alongside the
        // startup load with no order between the two.
        GlobalScope.launch {
            sessionUseCase.fetchFaqs()
        }

    }

    // Navigates away from the splash screen once the UI state is known, otherwise starts loading
    fun handleDestination(id: Int?) {
        when {
            // For example, uiState Success with id R.id.splash navigates to
            // onboardingExistingFromSplash. A non-null id other than R.id.splash matches nothing
            // and does nothing. The inner Loading case only makes the when exhaustive, because
            // this check already excludes it.
            App.appSettings.settings.uiState != UiState.Loading && id != null -> {
                when(id) {
                    R.id.splash -> {
                        when (App.appSettings.settings.uiState) {
                            is UiState.Loading -> {}
                            is UiState.Empty -> navigateTo(ActionOnlyNavDirections(R.id.loginFromSplash))
                            is UiState.Success -> navigateTo(ActionOnlyNavDirections(R.id.onboardingExistingFromSplash))
                            is UiState.Failure -> navigateTo(ActionOnlyNavDirections(R.id.onboardingStartFromSplash))
                            is UiState.Idle -> navigateTo(ActionOnlyNavDirections(R.id.stepsFromSplash))
                            is UiState.Hidden -> navigateTo(ActionOnlyNavDirections(R.id.welcomeFromSplash))
                            is UiState.Content -> navigateTo(ActionOnlyNavDirections(R.id.dashboardFromSplash))
                        }
                    }
                }
            }
            else->{
                // Reached when uiState is Loading or the id is null. Each call launches both loads
                // again.
                doInitialLoad()
            }
        }
    }
}
