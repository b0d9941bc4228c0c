/*
 * Callback that, when invoked, starts loading terms and conditions in the confirm-plan view
 * model's coroutine scope.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.postpaidconfirmplan

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private class LoadTermsAction(val fragment: PostpaidConfirmPlanFragment) : () -> Unit {
    override fun invoke() {
        // The cast throws if the fragment holds another view model type.
        val viewModel = fragment.viewModel as PostpaidConfirmPlanViewModel
        viewModel.viewModelScope.launch {
            viewModel.getTermsAndConditions()
        }
    }
}
