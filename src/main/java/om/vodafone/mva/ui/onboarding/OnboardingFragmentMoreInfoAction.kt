/*
 * Acts as a no-argument callback that shows a localized more-info dialog through the onboarding
 * view model. The step id picks the text set, and the texts are read from the app's localization
 * when the callback runs.
 */
package om.vodafone.mva.ui.onboarding

import om.vodafone.mva.App

class OnboardingFragmentMoreInfoAction(
    private val fragment: OnboardingFragment,
    private val stepId: Int
) : Function0<Unit> {
    override fun invoke() {
        App.localization.run {
            // Step 1 shows the passport texts and step 2 shows the ID card texts. Any other id
            // shows nothing.
            if (stepId != 1) {
                if (stepId == 2) {
                    (fragment.viewModel as OnboardingViewModel).showInfo(
                        getString("onboarding.review.personal_details.scan_id_card.more_info_header"),
                        getString("onboarding.review.personal_details.scan_id_card.more_info_description")
                    )
                }
            } else {
                (fragment.viewModel as OnboardingViewModel).showInfo(
                    getString("onboarding.review.personal_details.scan_passport.more_info_header"),
                    getString("onboarding.review.personal_details.scan_passport.more_info_description")
                )
            }
        }
    }
}
