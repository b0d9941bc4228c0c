package om.vodafone.mva.ui.paymentgateway

import androidx.lifecycle.Observer

/** Reacts to the card gateway's result: [onSuccess] when it succeeded, [onFailure] when it failed. */
class PaymentGatewayResultObserver(private val onSuccess: () -> Unit, private val onFailure: () -> Unit) : Observer<PaymentGatewayStatus> {
    override fun onChanged(value: PaymentGatewayStatus) {
        when (value) {
            PaymentGatewayStatus.SUCCESS -> onSuccess()
            PaymentGatewayStatus.FAIL -> onFailure()
            else -> Unit
        }
    }
}
