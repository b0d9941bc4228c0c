package om.vodafone.mva.ui.dashboard

import om.vodafone.mva.App
import om.vodafone.mva.ui.common.utils.ResetFlagTask

/**
 * Lets only one tap through at a time. The shared action lock is set first, and then ResetFlagTask
 * is scheduled 1000 ms later.
 */
class LaunchOnceAction(val value: String, val fragment: DashboardFragment) : () -> Unit {
    override fun invoke() {
        val action = OpenLow6Action(this.value, this.fragment)
        if (!App.appSettings.actionLock.isLocked) {
            App.appSettings.actionLock.isLocked = true
            // This runs on the shared reset timer's thread, so the reset happens off the main thread.
            ResetFlagTask.scheduleIn(1000L)
            action.invoke()
        }
    }
}
