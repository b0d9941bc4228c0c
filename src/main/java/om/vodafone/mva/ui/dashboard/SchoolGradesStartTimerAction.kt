/*
 * Shows school grades data through OpenSchoolGradesAction, but only when the shared support-state
 * timer flag is not already set.
 */
package om.vodafone.mva.ui.dashboard

import om.vodafone.mva.App
import om.vodafone.mva.ui.common.utils.ResetFlagTask

class SchoolGradesStartTimerAction(private val fragment: DashboardFragment) : () -> Unit {
    override fun invoke() {
        val showSchoolRelatedData = OpenSchoolGradesAction(fragment)
        App.appSettings.supportState.apply {

            // Later calls do nothing while the flag stays true.
            if (!isTimerStarted){
                isTimerStarted = true
                // The shared reset timer runs ResetFlagTask once, after 1000 ms.
                ResetFlagTask.scheduleIn(1000L)
                showSchoolRelatedData()
            }
        }
    }
}
