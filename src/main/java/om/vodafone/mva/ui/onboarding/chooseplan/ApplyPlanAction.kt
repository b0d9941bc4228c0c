/*
 * A no-argument callback that, when invoked, passes its adapter, the holder's binding and its plan
 * to PlanAdapter.updateContinueButton.
 */
package om.vodafone.mva.ui.onboarding.chooseplan

import om.vodafone.mva.domain.entity.Plan

class ApplyPlanAction(private val adapter: PlanAdapter, private val holder: PlanAdapter.PlanViewHolder, private val plan: Plan) : Function0<Unit> {
    override fun invoke() {
        PlanAdapter.updateContinueButton(adapter, holder.binding, plan)
    }
}
