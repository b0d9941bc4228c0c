/*
 * A callback that starts loading the terms for a ResubscribePlanFragment, in a coroutine tied to
 * its view model's scope.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.resubscribe

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LoadTermsAction(
    private val fragment: ResubscribePlanFragment
) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            // The cast throws ClassCastException if the fragment holds any other view model type.
            val viewModel = viewModel as ResubscribePlanViewModel
            viewModel.viewModelScope.launch { getTermsCoroutine(viewModel) }
        }
    }
}
