/*
 * When invoked, opens a new BsMeposPromptFragment through the dashboard fragment's
 * showBottomSheet.
 */
package om.vodafone.mva.ui.dashboard

import om.vodafone.mva.ui.dashboard.meposprompt.BsMeposPromptFragment

class OpenMeposPromptAction(private val fragment: DashboardFragment) : () -> Unit {
    override fun invoke() {
        fragment.showBottomSheet(BsMeposPromptFragment())
    }
}
