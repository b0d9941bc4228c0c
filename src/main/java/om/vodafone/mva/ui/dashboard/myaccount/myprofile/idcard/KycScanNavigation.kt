/*
 * Wraps the profile view model as a no-argument function that, when invoked, asks it to navigate
 * to the kycScanId destination.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myprofile.idcard

import androidx.navigation.ActionOnlyNavDirections
import om.vodafone.mva.R

/**
 * Navigates to the KYC scan screen.
 */
class KycScanNavigation(
    private val viewModel: MyProfileIdCardViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.navigateTo(ActionOnlyNavDirections(R.id.kycScanId))
    }
}
