package om.vodafone.mva.ui.common

import androidx.lifecycle.Observer
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.VoucherResponse
import om.vodafone.mva.ui.dashboard.myproducts.MyProductsFragment
import om.vodafone.mva.ui.onboarding.payment.UtilsPaymentFragment

/**
 * Observers that bring a screen up to date, picked by [action]; [target] is the screen they act on.
 * Each screen that uses the group adds its own case (PaymentFragment uses 11).
 */
class ScreenRefreshObserver(private val target: Any, private val action: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (action) {
            // My products: a sheet over it (top-up, add-on) finished, so the products load again.
            8 -> if (value == true) (target as MyProductsFragment).viewModel.refresh()
            // Payment: a voucher was applied to the order, so the payment carries it and the
            // amount to pay, the payment section and the confirm button follow its new total.
            11 -> if (value is VoucherResponse) {
                val utils = target as UtilsPaymentFragment
                utils.viewModel.refreshState()
                value.newTotalPrice?.totalWithVat?.amount?.let { App.appSettings.paymentState.totalAmount = it }
                utils.updatePaymentSection()
                utils.setupConfirmButton()
            }
            else -> throw IllegalArgumentException("No observer action $action")
        }
    }
}
