package om.vodafone.mva.ui.dashboard.myaccount.managesim.offboarding

import om.vodafone.mva.ui.dashboard.myaccount.managesim.offboarding.pay.BsOffboardingPayFragment

/**
 * This action shows the offboarding payment bottom sheet fragment
 */

class ShowPayFragmentAction(
    private val fragment: OffboardingFragment
) {

    // region --- FUNCTIONS ---

    operator fun invoke() {
        with(fragment) {
            // A new bottom sheet instance is created each time this runs.
            showBottomSheet(
                BsOffboardingPayFragment()
            )
        }
    }

    // endregion

}
