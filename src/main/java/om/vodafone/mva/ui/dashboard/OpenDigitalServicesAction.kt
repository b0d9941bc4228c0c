/*
 * Asks the fragment's view model to navigate to the digital services destination, with no
 * navigation arguments.
 */
package om.vodafone.mva.ui.dashboard

import androidx.navigation.ActionOnlyNavDirections
import om.vodafone.mva.R

class OpenDigitalServicesAction(private val fragment: DashboardFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.navigateTo(ActionOnlyNavDirections(R.id.digitalServices))
    }
}
