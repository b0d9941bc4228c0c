/*
 * Passes a new BsEmergencyTopUpFragment to the dashboard fragment's showBottomSheet on every
 * invocation.
 */
package om.vodafone.mva.ui.dashboard

import om.vodafone.mva.ui.dashboard.topup.emergencytopup.BsEmergencyTopUpFragment

class OpenEmergencyTopUpAction(private val fragment: DashboardFragment) : () -> Unit {
    override fun invoke() {
        fragment.showBottomSheet(BsEmergencyTopUpFragment())
    }
}
