/*
 * Callable as a plain function; each call asks the view model to navigate to the kycScanId
 * destination.
 */
package om.vodafone.mva.ui.onboarding

import androidx.navigation.ActionOnlyNavDirections
import om.vodafone.mva.R

class KycScanNavigationAction(private val viewModel: OnboardingViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navigateTo(ActionOnlyNavDirections(R.id.kycScanId))
    }
}
