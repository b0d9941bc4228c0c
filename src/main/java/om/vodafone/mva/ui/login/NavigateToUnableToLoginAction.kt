/*
 * Sets firstLoad on the login view model, then navigates to the loginUnableToLogin destination
 * through the view model's navigateTo.
 */
package om.vodafone.mva.ui.login

import androidx.navigation.ActionOnlyNavDirections
import om.vodafone.mva.R

internal class NavigateToUnableToLoginAction(private val fragment: LoginFragment) : () -> Unit {
    override fun invoke() {
        (fragment.viewModel as LoginViewModel).firstLoad = true
        (fragment.viewModel as LoginViewModel).navigateTo(ActionOnlyNavDirections(R.id.loginUnableToLogin))
    }
}
