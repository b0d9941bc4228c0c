/*
 * Action that shows a new switch-SIM bottom sheet on the dashboard fragment, passing the
 * AppBottomSheetDialogWhite style resource along with it.
 */
package om.vodafone.mva.ui.dashboard

import om.vodafone.mva.R
import om.vodafone.mva.ui.dashboard.myaccount.switchsim.BsSwitchSimFragment

class ShowSwitchSimSheetAction(private val fragment: DashboardFragment) : () -> Unit {
    override fun invoke() {
        fragment.showBottomSheet(
            BsSwitchSimFragment(),
            R.style.AppBottomSheetDialogWhite
        )
    }
}
