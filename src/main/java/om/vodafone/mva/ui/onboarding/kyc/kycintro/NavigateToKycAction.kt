/*
 * Function object that navigates the given view model to the KYC screen through the
 * kycFromKycIntro action.
 */
package om.vodafone.mva.ui.onboarding.kyc.kycintro

import androidx.navigation.ActionOnlyNavDirections
import om.vodafone.mva.R

class NavigateToKycAction(private val model: KycIntroViewModel) : () -> Unit {

    override fun invoke() {
        model.navigateTo(
            ActionOnlyNavDirections(R.id.kycFromKycIntro)
        )
    }
}
