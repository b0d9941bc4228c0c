package om.vodafone.mva.ui.dashboard

import android.view.View
import java.util.Timer
import om.vodafone.mva.App
import app.vodafone.mva.databinding.HomeScreenBinding

class ShowMainLayoutAction(val binding: HomeScreenBinding, val fragment: DashboardFragment) : () -> Unit {

    override fun invoke() {
        // Disclaimer state changes before the layout is shown and the disclaimer overlay is
        // dismissed.
        App.appSettings.disclaimerState.update(2)
        binding.layMain.visibility = View.VISIBLE
        this.fragment.viewModel.dismissAlert()

        // DashboardRefreshTask runs 750 ms later on this Timer's background thread.
        val timer = Timer()
        timer.schedule(
            DashboardRefreshTask(this.fragment),
            750
        )
    }
}
