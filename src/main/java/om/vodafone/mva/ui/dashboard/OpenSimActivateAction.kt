/*
 * Passes a new BsSimActivateFragment to the dashboard fragment's showBottomSheet each time it is
 * invoked.
 */
package om.vodafone.mva.ui.dashboard

import om.vodafone.mva.ui.dashboard.simactivate.BsSimActivateFragment

class OpenSimActivateAction(private val fragment: DashboardFragment) : () -> Unit {
    override fun invoke() {
        fragment.showBottomSheet(BsSimActivateFragment())
    }
}
