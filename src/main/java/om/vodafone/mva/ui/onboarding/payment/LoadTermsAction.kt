/*
 * Callable action that launches GetTermsCoroutine in the fragment's view model scope, so the work
 * is cancelled with the view model.
 */
package om.vodafone.mva.ui.onboarding.payment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Action to load terms and conditions.
 */
class LoadTermsAction(
    private val paymentFragment: UtilsPaymentFragment
) : () -> Unit {
    override fun invoke() {
        val viewModel = paymentFragment.viewModel
        viewModel.viewModelScope.launch { GetTermsCoroutine(viewModel).invoke() }
    }
}
