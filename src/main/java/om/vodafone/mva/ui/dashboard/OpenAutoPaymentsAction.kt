/*
 * Asks the fragment's view model to navigate to the auto payments destination, passing no
 * arguments.
 */
package om.vodafone.mva.ui.dashboard

import androidx.navigation.ActionOnlyNavDirections
import om.vodafone.mva.R

class OpenAutoPaymentsAction(private val fragment: DashboardFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.navigateTo(ActionOnlyNavDirections(R.id.autoPayments))
    }
}
