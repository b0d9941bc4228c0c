package om.vodafone.mva.ui.dashboard.myaccount.managesim.offboarding

import androidx.navigation.ActionOnlyNavDirections
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.domain.usecase.OffboardingUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import om.vodafone.mva.ui.base.BaseNavigationAction
import org.koin.core.component.inject

/**
 * Holds the offboarding use case and the navigation away from the offboarding screen.
 */
class OffboardingViewModel : BaseFragmentViewModel() {

    // region --- FIELDS ---

    // Establish the use case
    val useCase: Lazy<OffboardingUseCase> = inject()

    // Set to false while the offboarding failure alert is shown
    var initialLoad: Boolean = true

    // endregion

    // region --- FUNCTIONS ---

    fun navigateToDashboard() {
        navigateTo(ActionOnlyNavDirections(R.id.toDashboardFromDashboard))
    }

    fun navigateToOffboardingSuccess() {
        // Sets the dashboard resetState to 101 before navigating to the success screen.
        App.appSettings.dashboardState.resetState.value = 101
        val action = ActionOnlyNavDirections(R.id.offboardingSuccess)
        navigationEvents.value = BaseNavigationAction.To(action)
    }

    // endregion

}
