/*
 * While the support state's timerStarted is false, sets it, schedules ResetFlagTask and runs the
 * emergency top-up action.
 */
package om.vodafone.mva.ui.dashboard

import om.vodafone.mva.App
import om.vodafone.mva.ui.common.utils.ResetFlagTask

class StartupTimerAction(private val fragment: DashboardFragment) : () -> Unit {
    override fun invoke() {
        val openEmergencyTopUpAction = OpenEmergencyTopUpAction(fragment)
        App.appSettings.supportState.apply {
            if (!timerStarted) {
                // Set first, so repeat calls skip until the flag is cleared.
                timerStarted = true
                // The task runs once on the shared reset timer, 1000 ms later.
                ResetFlagTask.scheduleIn(1000L)
                openEmergencyTopUpAction()
            }
        }
    }
}
