/*
 * When invoked, creates a new BsSchoolGradesFragment each time and shows it through the dashboard
 * fragment's showBottomSheet.
 */
package om.vodafone.mva.ui.dashboard

import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.schoolgrades.BsSchoolGradesFragment

class OpenSchoolGradesAction(private val fragment: DashboardFragment) : () -> Unit {
    override fun invoke() {
        fragment.showBottomSheet(BsSchoolGradesFragment())
    }
}
