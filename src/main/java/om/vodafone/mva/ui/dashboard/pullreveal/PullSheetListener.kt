/*
 * Reacts to pull progress and state changes on the home screen binding. Progress hides the bottom
 * content whenever it is off zero, drives the motion layout for the current page and scrolls the
 * main view back. Reaching PULLED_DOWN or PULLED_UP toggles header views and updates the shared
 * app state, with page 3 also expanding the recycler after a short delay. The settle and action
 * callbacks do nothing.
 */
package om.vodafone.mva.ui.dashboard.pullreveal

import android.view.View
import app.vodafone.mva.databinding.HomeScreenBinding
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.schedule
import om.vodafone.mva.App
import om.vodafone.mva.ui.common.utils.UtilsUI

class PullSheetListener(val binding: HomeScreenBinding, val screen: EioView) : PullStateListener {

    /**
     * Runs on the Timer's thread, so it hands setupRecycler(true) to the main thread.
     */
    class DelayedExpandTask(val screen: EioView) : TimerTask() {
        override fun run() {
            UtilsUI.instance.runOnMainThread { screen.setupRecycler(true) }
        }
    }

    override fun onPullProgress(progress: Float) {
        val bottomContent: View = binding.layBottomContentOnDashboard.bottomContent
        // Only an exact 0 shows the bottom content; any other value, even 0.01, hides it.
        if (progress == 0.0f) bottomContent.visibility = View.VISIBLE else bottomContent.visibility = View.GONE
        if (App.appState.eioState.page == 3) binding.motionMain.progress = progress
        // Page 2 plays its motion in reverse: progress 0.3 sets 0.7.
        if (App.appState.eioState.page == 2) binding.motionSecondary.progress = 1 - progress
        // scroll back to the top
        binding.scrollMain.smoothScrollBy(0 - binding.scrollMain.scrollX, 0 - binding.scrollMain.scrollY, 250)
    }

    override fun onStateChanged(pulledState: PullController.PullState) {
        when (pulledState) {
            PullController.PullState.PULLED_DOWN -> {
                binding.lblName.visibility = View.GONE
                // Sets the dashboard helper's allowPull to false once the view is down; nothing in
                // this listener sets it back.
                screen.viewModel.dashboardEioHelper.allowPull = false
                // Only on page 3 does the arrow give way to the close button, the state get marked
                // expanded and the recycler expand.
                if (App.appState.eioState.page == 3) {
                    binding.imgArrow2.visibility = View.GONE
                    binding.btnEioClose.visibility = View.VISIBLE
                    App.appState.eioState.expanded = true
                    val timer = Timer()
                    // Each pull-down makes a new Timer; the recycler expands 100 ms later and the Timer then stops.
                    timer.schedule(100) {
                        DelayedExpandTask(screen).run()
                        timer.cancel()
                    }
                }
            }

            PullController.PullState.PULLED_UP -> {
                binding.lblName.visibility = View.VISIBLE
                // The arrow comes back only when data exists and is not loading.
                if (App.appState.eioState.data != null && !App.appState.eioState.loading) binding.imgArrow2.visibility = View.VISIBLE
                binding.btnEioClose.visibility = View.GONE
                // Coming back up always resets the page to 3.
                App.appState.eioState.setPage(3)
                binding.imgLogoMain.visibility = View.VISIBLE
            }

            else -> {}
        }
    }

    /**
     * Nothing happens here on settle or on a pull action.
     */
    override fun onStateSettled(pulledState: PullController.PullState) {}

    override fun onPullAction(pullDirection: PullController.PullDirection) {}
}
