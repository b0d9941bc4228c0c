/*
 * When invoked, calls the fragment's markCompleteAndClose with false.
 */
package om.vodafone.mva.ui.dashboard.topup.onceofftopup

class OnHideProgressRequested(private val fragment: BsOnceOffTopUpFragment) : () -> Unit {
    override fun invoke() {
        fragment.markCompleteAndClose(false)
    }
}
