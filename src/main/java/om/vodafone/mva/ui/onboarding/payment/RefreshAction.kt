package om.vodafone.mva.ui.onboarding.payment

/**
 * Action to show the charges breakdown.
 */
class RefreshAction(
    private val paymentFragment: UtilsPaymentFragment
) : () -> Unit {
    override fun invoke() {
        // Usable wherever a no-argument callback is expected.
        paymentFragment.showChargesBreakdown()
    }
}
