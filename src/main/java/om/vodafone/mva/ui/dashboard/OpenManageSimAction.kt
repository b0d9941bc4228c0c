/*
 * Asks the fragment's view model to navigate to the manage SIM destination, with no arguments.
 */
package om.vodafone.mva.ui.dashboard

import androidx.navigation.ActionOnlyNavDirections
import om.vodafone.mva.R

class OpenManageSimAction(private val fragment: DashboardFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.navigateTo(ActionOnlyNavDirections(R.id.manageSim))
    }
}
