/*
 * Passes a new BsOnceOffTopUpFragment to the dashboard fragment's showBottomSheet on every
 * invocation.
 */
package om.vodafone.mva.ui.dashboard

import om.vodafone.mva.ui.dashboard.topup.onceofftopup.BsOnceOffTopUpFragment

class OpenOnceOffTopUpAction(private val fragment: DashboardFragment) : () -> Unit {
    override fun invoke() {
        fragment.showBottomSheet(BsOnceOffTopUpFragment())
    }
}
