package om.vodafone.mva.ui.dashboard

import om.vodafone.mva.App
import om.vodafone.mva.ui.common.utils.ResetFlagTask

/**
 * Runs [StartupTimerAction] unless the startup lock is set; sets the lock
 * and schedules [ResetFlagTask] one second later.
 */
class LockedStartupTimerAction(private val fragment: DashboardFragment) : () -> Unit {
    /**
     * Calls made while the lock is set are dropped, so a burst of calls within the lock window
     * runs the action once.
     */
    override fun invoke() {
        val timerAction = StartupTimerAction(fragment)
        if (!App.appSettings.session.startupActionLocked) {
            // The lock is set before the timer and the action start, so a call made from inside
            // the action is also dropped.
            App.appSettings.session.startupActionLocked = true
            ResetFlagTask.scheduleIn(1000L)
            timerAction.invoke()
        }
    }
}
