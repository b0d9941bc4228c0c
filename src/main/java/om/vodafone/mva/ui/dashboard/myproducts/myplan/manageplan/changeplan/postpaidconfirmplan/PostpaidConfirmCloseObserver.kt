package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.postpaidconfirmplan

import androidx.lifecycle.Observer

/**
 * The postpaid plan confirmation screen's observers, picked by [action]; [target] is the screen
 * they act on.
 */
class PostpaidConfirmCloseObserver(private val target: Any, private val action: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        when (action) {
            // Postpaid plan confirmation: the screen over the dashboard is closed.
            5 -> if (value) (target as PostpaidConfirmPlanFragment).viewModel.navigateBack()
            else -> throw IllegalArgumentException("No observer action $action")
        }
    }
}
