/*
 * Click action that asks the fragment's view model to load the KYC configuration again.
 */
package om.vodafone.mva.ui.onboarding.kyc.kycintro

class LoadKycConfigurationAction(
    private val kycIntroFragment: KycIntroFragment
) : () -> Unit {

    override fun invoke() {
        with(kycIntroFragment) {
            viewModel.getKycConfiguration()
        }
    }

}
