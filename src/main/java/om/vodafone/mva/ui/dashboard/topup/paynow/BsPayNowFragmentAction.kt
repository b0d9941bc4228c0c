/*
 * Adapts a BsPayNowFragment into a no-argument callback that completes and closes it.
 */
package om.vodafone.mva.ui.dashboard.topup.paynow

class BsPayNowFragmentAction(private val bsPayNowFragment: BsPayNowFragment) : Function0<Unit> {
    override fun invoke() {
        bsPayNowFragment.completeAndClose()
    }
}
