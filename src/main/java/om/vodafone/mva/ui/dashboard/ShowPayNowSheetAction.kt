/*
 * Action that shows a fresh pay-now bottom sheet on the dashboard fragment.
 */
package om.vodafone.mva.ui.dashboard

import om.vodafone.mva.ui.dashboard.topup.paynow.BsPayNowFragment

class ShowPayNowSheetAction(private val fragment: DashboardFragment) : () -> Unit {
    override fun invoke() {
        fragment.showBottomSheet(BsPayNowFragment())
    }
}
