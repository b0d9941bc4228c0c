/*
 * Wraps one step item as a no-argument callback that hands that item to the fragment's
 * onStepClicked.
 */
package om.vodafone.mva.ui.onboarding

import om.vodafone.mva.ui.onboarding.verticalbuyingstep.VerticalBuyingStepItem

internal class OnboardingFragmentSelectStepAction(
    private val fragment: OnboardingFragment,
    private val item: VerticalBuyingStepItem
) :
    Function0<Unit> {
    override fun invoke() {
        fragment.onStepClicked(item)
    }
}
