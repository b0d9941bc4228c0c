/*
 * A TimerTask whose run, on the Timer's thread, passes a ShowMainLayoutAction built from the same
 * binding and fragment to UtilsUI.runOnMainThread instead of invoking it directly on the timer
 * thread.
 */
package om.vodafone.mva.ui.dashboard

import java.util.TimerTask
import app.vodafone.mva.databinding.HomeScreenBinding
import om.vodafone.mva.ui.common.utils.UtilsUI

class ShowMainLayoutTask(val binding: HomeScreenBinding, val fragment: DashboardFragment) : TimerTask() {
    override fun run() {
        UtilsUI.runOnMainThread(ShowMainLayoutAction(this.binding, this.fragment))
    }
}
