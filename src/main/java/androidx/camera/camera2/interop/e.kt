package androidx.camera.camera2.interop

import androidx.lifecycle.Observer
import om.vodafone.mva.ui.paymentgateway.PaymentGatewayStatus

/** Reacts to the card gateway's result: [onSuccess] when it succeeded, [onFailure] when it failed. */
class e(private val onSuccess: () -> Unit, private val onFailure: () -> Unit) : Observer<PaymentGatewayStatus> {
    override fun onChanged(value: PaymentGatewayStatus) {
        when (value) {
            PaymentGatewayStatus.SUCCESS -> onSuccess()
            PaymentGatewayStatus.FAIL -> onFailure()
            else -> Unit
        }
    }
}
