package om.vodafone.mva.ui.dashboard

import java.util.Timer
import om.vodafone.mva.App
import om.vodafone.mva.ui.common.utils.ResetFlagTask

/** One timer thread for every tap's flag reset, so taps do not each start a thread. */
private val resetTimer = Timer(true)

/**
 * Runs OpenSchoolGradesAction at most once while isTimerStarted stays true.
 */
class StartTimerAction2(private val fragment: DashboardFragment) : () -> Unit {
    override fun invoke() {
        val showSchoolRelatedData = OpenSchoolGradesAction(fragment)
        App.appSettings.supportState.apply {

            // The flag is set before scheduling, so a repeat call in between skips this block.
            if (!isTimerStarted){
                isTimerStarted = true
                // The file's timer runs ResetFlagTask once, after 1000 ms.
                resetTimer.schedule(ResetFlagTask(), 1000L)
                showSchoolRelatedData()
            }
        }
    }
}
