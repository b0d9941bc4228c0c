/*
 * A callback that starts the terms fetch in the fragment's view model scope.
 */
package om.vodafone.mva.ui.onboarding.chooseplan.chooseplanconfirm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ModelLaunchAction(private val choosePlan: ChoosePlanConfirmFragment) : () -> Unit {
    override fun invoke() {
        // The cast throws if the fragment's viewModel is another type.
        val model = choosePlan.viewModel as ChoosePlanConfirmViewModel
        model.viewModelScope.launch { model.fetchTerms() }
    }

}
