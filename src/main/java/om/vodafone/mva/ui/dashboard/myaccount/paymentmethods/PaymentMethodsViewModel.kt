/*
 * Holds the payment-method use cases, injected with Koin, and the card id chosen on the screen;
 * alert confirmations arrive as request codes in onConfigChanged, which launches the matching
 * coroutine.
 */
package om.vodafone.mva.ui.dashboard.myaccount.paymentmethods

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.domain.usecase.DeletePaymentMethodUseCase
import om.vodafone.mva.domain.usecase.MakePaymentMethodPreferredUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import org.koin.core.component.inject

class PaymentMethodsViewModel : BaseFragmentViewModel() {

    val preferredUseCase: MakePaymentMethodPreferredUseCase by inject()
    val deleteUseCase: DeletePaymentMethodUseCase by inject()
    /**
     * Written by the fragment before each confirmation alert; deletePaymentMethod sends it, or an
     * empty string when it is null.
     */
    var selectedCardId: String? = null

    /** Set when the dashboard data changed while this screen was open. */
    var refreshData = false

    /**
     * Codes other than the two fragment constants, including 0 from cancel, cause no action.
     */
    override fun onConfigChanged(requestCode: Int) {
        when (requestCode) {
            PaymentMethodsFragment.REQUEST_SET_PREFERRED -> {
                viewModelScope.launch {
                    makePaymentMethodPreferredCoroutine()
                }
            }
            PaymentMethodsFragment.REQUEST_DELETE -> {
                viewModelScope.launch {
                    deletePaymentMethod()
                }
            }
        }
    }
}
