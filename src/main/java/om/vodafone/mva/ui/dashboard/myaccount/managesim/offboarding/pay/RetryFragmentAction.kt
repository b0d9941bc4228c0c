/*
 * Retry callback for the error panel that only expands the owning offboarding pay sheet.
 */
package om.vodafone.mva.ui.dashboard.myaccount.managesim.offboarding.pay

class RetryFragmentAction(private val fragment: BsOffboardingPayFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.expandSheet()
    }
}
