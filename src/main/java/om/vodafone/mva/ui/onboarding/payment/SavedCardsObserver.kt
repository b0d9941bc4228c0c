package om.vodafone.mva.ui.onboarding.payment

import androidx.lifecycle.Observer
import om.vodafone.mva.App
import om.vodafone.mva.ui.common.utils.PaymentUtils

/**
 * The onboarding payment screen's observers, picked by [kind]; [target] is the screen they act on.
 * 6: the onboarding payment screen's saved cards: once the payment methods are loaded, its card
 *    panel (layout_payment_cards) lists them, with auto-pay as the order allows it, and a card
 *    picked there re-checks the confirm button.
 */
class SavedCardsObserver(private val target: Any, private val kind: Int) : Observer<Any?> {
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
