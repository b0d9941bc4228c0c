/*
 * Action that opens a newly created eSIM download bottom sheet on the dashboard fragment each
 * call.
 */
package om.vodafone.mva.ui.dashboard

import om.vodafone.mva.ui.dashboard.esimdownload.BsEsimDownloadFragment

class ShowEsimDownloadSheetAction(private val fragment: DashboardFragment) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            showBottomSheet(BsEsimDownloadFragment())
        }
    }
}
