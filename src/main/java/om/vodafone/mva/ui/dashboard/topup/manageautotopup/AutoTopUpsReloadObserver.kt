package om.vodafone.mva.ui.dashboard.topup.manageautotopup

import androidx.lifecycle.Observer

/**
 * The auto top-ups screen's observers, picked by [action]; [target] is the screen they act on.
 */
class AutoTopUpsReloadObserver(private val target: Any, private val action: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        when (action) {
            // Auto top-ups: a sheet over the list finished, so the list loads again.
            8 -> if (value) (target as ManageAutoTopUpFragment).viewModel.loadAutoTopUps()
            else -> throw IllegalArgumentException("No observer action $action")
        }
    }
}
