package androidx.camera.camera2.internal

import androidx.lifecycle.Observer
import om.vodafone.mva.App
import om.vodafone.mva.ui.common.utils.PaymentUtils
import om.vodafone.mva.ui.onboarding.payment.UtilsPaymentFragment

/**
 * The app's observers that R8 grouped under this name, picked by [kind]; [target] is the screen
 * they act on.
 * 6: the onboarding payment screen's saved cards: once the payment methods are loaded, its card
 *    panel (layout_payment_cards) lists them, with auto-pay as the order allows it, and a card
 *    picked there re-checks the confirm button.
 */
class i(private val target: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            6 -> {
                val utils = target as UtilsPaymentFragment
                PaymentUtils.setupPaymentOptions(
                    utils.binding.includedHeader,
                    utils.viewModel,
                    App.appSettings.orderState.order?.paymentDetails?.autoPayAllowed == true
                ) { utils.setupConfirmButton() }
            }
            else -> throw IllegalArgumentException("No observer kind $kind")
        }
    }
}
