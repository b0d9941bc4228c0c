/*
 * Callback run after face SDK initialization that posts the fragment's navigation to the KYC
 * screen onto the main thread.
 */
package om.vodafone.mva.ui.onboarding.kyc.kycintro

import om.vodafone.mva.ui.common.utils.UtilsUI

class DotFaceInitCallback(private val fragment: KycIntroFragment) :
    () -> Unit {

    override fun invoke() {
        with(fragment) {
            UtilsUI.runOnMainThread(NavigateToKycAction(this.viewModel))
        }
    }
}
