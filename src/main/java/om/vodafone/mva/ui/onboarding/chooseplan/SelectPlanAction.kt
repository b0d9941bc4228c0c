/*
 * Zero-argument callback that passes its one plan bundle to the adapter's onBundleClick.
 */
package om.vodafone.mva.ui.onboarding.chooseplan

import om.vodafone.mva.domain.entity.PlanBundle

class SelectPlanAction(private val owner: PlanBundleAdapter, private val bundle: PlanBundle) : () -> Unit {
    override fun invoke() {
        owner.onBundleClick(bundle)
    }
}
