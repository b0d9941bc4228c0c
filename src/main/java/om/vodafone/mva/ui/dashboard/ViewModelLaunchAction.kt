/*
 * Launches getAutoTopUpsCoroutine in the view model's scope; invoke returns at once and clearing
 * the view model cancels it.
 */
package om.vodafone.mva.ui.dashboard

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ViewModelLaunchAction(private val fragment: DashboardFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            viewModel.getAutoTopUpsCoroutine()
        }
    }
}
