package om.vodafone.mva.ui.dashboard

import androidx.navigation.ActionOnlyNavDirections
import om.vodafone.mva.R

/**
 * Opens the payment methods screen; DashboardActionClickListener runs it once the phone number is verified.
 */
class PaymentMethodClickListener(private val fragment: DashboardFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.navigateTo(ActionOnlyNavDirections(R.id.paymentMethods))
    }
}
