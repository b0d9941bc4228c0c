package om.vodafone.mva.ui.dashboard

import java.util.Timer
import om.vodafone.mva.App
import om.vodafone.mva.ui.common.utils.ResetFlagTask

/** One timer thread for every tap's flag reset, so taps do not each start a thread. */
private val resetTimer = Timer(true)

class StartupTimerAction(private val fragment: DashboardFragment) : () -> Unit {
    override fun invoke() {
        val openEmergencyTopUpAction = OpenEmergencyTopUpAction(fragment)
        // The emergency top-up sheet opens only while timerStarted is false.
        App.appSettings.supportState.apply {
            if (!timerStarted) {
                // The flag is set before the timer and the sheet, so repeat calls meanwhile do
                // nothing.
                timerStarted = true
                // The task runs once on the file's timer, 1000 ms later.
                resetTimer.schedule(ResetFlagTask(), 1000)
                openEmergencyTopUpAction()
            }
        }
    }
}
