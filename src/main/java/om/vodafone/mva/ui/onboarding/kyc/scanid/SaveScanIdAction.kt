/*
 * Wraps the view model's save call as a no-argument function that the back-side observer invokes.
 */
package om.vodafone.mva.ui.onboarding.kyc.scanid

class SaveScanIdAction(
    private val fragment: KycScanIdFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.saveScanId()
    }
}
