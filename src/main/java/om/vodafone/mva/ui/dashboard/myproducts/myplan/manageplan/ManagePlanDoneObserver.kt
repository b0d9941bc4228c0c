package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan

import androidx.lifecycle.Observer

/**
 * The manage plan screen's observers, picked by [action]; [target] is the screen they act on.
 */
class ManagePlanDoneObserver(private val target: Any, private val action: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        when (action) {
            // Manage plan: a sheet over it finished the plan operation, so the screen is left.
            5 -> if (value) (target as ManagePlanFragment).viewModel.navigateBack()
            else -> throw IllegalArgumentException("No observer action $action")
        }
    }
}
