/*
 * Action that shows a newly created public parking bottom sheet on the given dashboard fragment.
 */
package om.vodafone.mva.ui.dashboard

import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking.BsPublicParkingFragment

class ShowPublicParkingSheetAction(private val fragment: DashboardFragment) : () -> Unit {
    override fun invoke() {
        fragment.showBottomSheet(BsPublicParkingFragment())
    }
}
