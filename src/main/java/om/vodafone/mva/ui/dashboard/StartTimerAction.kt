package om.vodafone.mva.ui.dashboard

import om.vodafone.mva.App
import om.vodafone.mva.ui.common.utils.ResetFlagTask

class StartTimerAction(private val fragment: DashboardFragment) : () -> Unit {
    override fun invoke() {
        val showSheet = ShowPublicParkingSheetAction(fragment)
        with(App.appSettings.supportState) {
            // Only runs while the flag is clear; a task is scheduled to run a second later.
            if (!clickLocked) {
                // Set before scheduling and showing, so any repeat call within that second skips
                // the sheet.
                clickLocked = true
                ResetFlagTask.scheduleIn(1000L)
                showSheet()
            }
        }
    }
}
