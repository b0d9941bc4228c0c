/*
 * Acts as a callback that moves the shared onboarding step list forward. It marks the current step
 * done, makes the chosen item current, refreshes the holder and redraws the fragment's list.
 */
package om.vodafone.mva.ui.onboarding

import om.vodafone.mva.App
import om.vodafone.mva.ui.onboarding.verticalbuyingstep.BuyingStepStatus
import om.vodafone.mva.ui.onboarding.verticalbuyingstep.VerticalBuyingStepItem

internal class OnboardingFragmentSetCurrentStepAction(
    private val item: VerticalBuyingStepItem,
    private val fragment: OnboardingFragment
) :
    Function0<Unit> {
    override fun invoke() {
        App.appSettings.onboardingState.stepsHolder.apply {
            // The current step becomes done, the selected one becomes current
            items.find { it.state == BuyingStepStatus.CURRENT }?.apply { state = BuyingStepStatus.DONE }
            // The match is by itemId. If no item matches, the old current step is still marked
            // DONE and no step is left CURRENT.
            items.find { it.itemId == item.itemId }?.apply { state = BuyingStepStatus.CURRENT }

            refresh()
        }

        // Redrawing after refresh() lets the list show the new states.
        with(fragment) { binding.updateStepsList() }
    }
}
