/*
 * Updates the disclaimer state, makes the main layout visible and dismisses the alert, then runs a
 * DashboardRefreshTask once, 750 ms later, on a new Timer.
 */
package om.vodafone.mva.ui.dashboard

import android.view.View
import java.util.Timer
import java.util.TimerTask
import om.vodafone.mva.App
import app.vodafone.mva.databinding.HomeScreenBinding

class ShowMainLayoutAction(val binding: HomeScreenBinding, val fragment: DashboardFragment) : () -> Unit {

    override fun invoke() {
        App.appSettings.disclaimerState.update(2)
        binding.layMain.visibility = View.VISIBLE
        this.fragment.viewModel.dismissAlert()

        // Each invoke creates a new Timer with its own background thread, so the refresh runs off
        // the calling thread.
        val timer = Timer()
        val refreshTask = DashboardRefreshTask(this.fragment)
        timer.schedule(
            object : TimerTask() {
                override fun run() {
                    try {
                        refreshTask.run()
                    } finally {
                        // Cancelling in finally ends this Timer's thread after its single run,
                        // even if the refresh throws.
                        timer.cancel()
                    }
                }
            },
            750
        )
    }
}
