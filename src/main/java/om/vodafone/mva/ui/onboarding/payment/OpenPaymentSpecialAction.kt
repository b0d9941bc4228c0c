package om.vodafone.mva.ui.onboarding.payment

import om.vodafone.mva.ui.onboarding.payment.paymentspecial.BsPaymentSpecialFragment

/**
 * Action to open the payment special bottom sheet.
 */
class OpenPaymentSpecialAction(
    private val paymentFragment: UtilsPaymentFragment
) : () -> Unit {
    override fun invoke() {
        // Opened with the default bottom sheet style, unlike the voucher sheet.
        paymentFragment.fragment.showBottomSheet(BsPaymentSpecialFragment())
    }
}
