/*
 * Writes the value into the shared dashboard state's low6Value before handing a new BsLow6Fragment
 * to showBottomSheet.
 */
package om.vodafone.mva.ui.dashboard

import om.vodafone.mva.App
import om.vodafone.mva.ui.dashboard.low6.BsLow6Fragment

class OpenLow6Action(private val value: String, private val fragment: DashboardFragment) :
    () -> Unit {
    override fun invoke() {
        App.appSettings.dashboardState.apply {
            low6Value = value
            fragment.showBottomSheet(BsLow6Fragment())
        }
    }
}
