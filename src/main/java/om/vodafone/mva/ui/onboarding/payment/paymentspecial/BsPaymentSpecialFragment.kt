/*
 * Fills a payment screen whose wording depends on a payment method read from app-wide settings.
 * Listeners are bound once in onActivityCreated. Each onResume sets the layout direction, the
 * title and the button text, then picks the method from the order or from the saved card. It then
 * applies one of two text sets, each built from an order total passed through f.f.
 */
package om.vodafone.mva.ui.onboarding.payment.paymentspecial

import android.os.Bundle
import android.view.View
import androidx.camera.camera2.internal.compat.workaround.f
import kotlin.collections.firstOrNull
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.ItemPriceBinding
import om.vodafone.mva.ui.base.BaseBsFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.login.LoginClickListener
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.PortNumberClickListener

class BsPaymentSpecialFragment : BaseBsFragment<ItemPriceBinding, BsPaymentSpecialViewModel>(
    BsPaymentSpecialViewModel::class,
    R.layout.layout_bs_payment_special
) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The integers 8 and 6 are handed unchanged, with this fragment, to the two listener
        // classes.
        binding.icon.setOnClickListener(LoginClickListener(this, 8))
        binding.btnBuyService.setOnClickListener(PortNumberClickListener(this, 6))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Arabic selects right-to-left; all other languages select left-to-right.
        binding.container.layoutDirection =
            if (App.appSettings.settings.language == Language.AR) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        binding.lblTitle.text = App.localization.getString("onboarding.postpaid.adding_card_title")
        binding.btnBuyService.text =
            App.localization.getString("onboarding.confirm.postpaid.continue_button")

        // Postpaid plan orders in status 1 take the method from the order, all others from the saved card
        val paymentMethod = if (App.appSettings.orderState.status == 1 &&
            App.appSettings.orderState.order?.items?.find { it.type == "PLAN_TYPE" }?.value == "POSTPAID"
        ) {
            // A missing order or payment details, or an empty method list, gives null here via
            // firstOrNull, so neither text branch below runs.
            App.appSettings.orderState.order?.paymentDetails?.availablePaymentMethods?.let { it.firstOrNull() }
        } else {
            // A missing card likewise gives null and leaves both texts unchanged.
            App.appSettings.paymentState.card?.method
        }
        // Any method other than these two leaves labelText and lblServiceOptions as they already were.
        if (paymentMethod == "CARD_REVERSE") {
            // Reversible case: both texts take reversiblePrice.totalWithVat, and a missing order
            // or price passes null to f.f.
            binding.labelText.text =
                App.localization.getString(
                    "onboarding.postpaid.adding_card_reversible_text",
                    f.f(App.appSettings.orderState.order?.reversiblePrice?.totalWithVat)
                )
            binding.lblServiceOptions.text =
                App.localization.getString(
                    "onboarding.postpaid.adding_card_message_text",
                    f.f(App.appSettings.orderState.order?.reversiblePrice?.totalWithVat)
                )
        } else if (paymentMethod == "CARD") {
            // One-time case: only labelText carries a price, from upfrontPrice.totalWithVat;
            // lblServiceOptions gets a fixed message with no argument.
            binding.labelText.text =
                App.localization.getString(
                    "onboarding.postpaid.adding_card.onetime_charge_text$",
                    f.f(App.appSettings.orderState.order?.upfrontPrice?.totalWithVat)
                )
            binding.lblServiceOptions.text =
                App.localization.getString(
                    "onboarding.postpaid.payment.upfront.message_text"
                )
        }
    }
}
