/*
 * Drives the onboarding screen for an existing account: two configuration events log the user out
 * and return to login. openOnboardingStart writes two fields of the shared App.store, then
 * navigates to the onboarding start screen.
 */
package om.vodafone.mva.ui.onboarding

import androidx.navigation.ActionOnlyNavDirections
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.domain.usecase.CreateOrderDxlUseCase
import om.vodafone.mva.domain.usecase.DeleteOrderUseCase
import om.vodafone.mva.domain.usecase.GetUserInfoUseCase
import om.vodafone.mva.ui.UiState
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import om.vodafone.mva.ui.base.BaseNavigationAction
import om.vodafone.mva.ui.common.utils.UtilsLogin
import org.koin.core.component.inject

class OnboardingExistingViewModel : BaseFragmentViewModel() {
    private val getUserInfoUseCase by inject<GetUserInfoUseCase>()
    val deleteOrderUseCase by inject<DeleteOrderUseCase>()
    val createOrderDxlUseCase by inject<CreateOrderDxlUseCase>()

    /**
     * Events other than 15 and 16 are ignored. Both handled cases log out before navigating to the
     * same login destination.
     */
    override fun onConfigChanged(event: Int) {
        when (event) {
            15 -> {
                // Keeps the saved user when returning to login
                UtilsLogin.logout(App.store.login.savedUser)
                navigateTo(ActionOnlyNavDirections(R.id.loginFromOnboardingExisting))
            }
            16 -> {
                // Unlike event 15, no saved user is passed to logout.
                UtilsLogin.logout(null)
                navigateTo(ActionOnlyNavDirections(R.id.loginFromOnboardingExisting))
            }
        }
    }

    fun openOnboardingStart() {
        val store = App.store
        // Both store fields are written before navigateTo, so they are already set when the start
        // screen opens.
        store.onboarding.fromExisting = true
        store.ui.state = UiState.Failure
        val action = ActionOnlyNavDirections(R.id.onboardingStartFromOnboardingExisting)
        navigateTo(action)
    }
}
