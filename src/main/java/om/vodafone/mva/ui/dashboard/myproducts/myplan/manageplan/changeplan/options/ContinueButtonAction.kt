/*
 * A callable that hands its adapter, the binding's action button and its plan to
 * PlanListAdapter.updateContinueButton, so that update can be passed around as a plain () -> Unit.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.options

import app.vodafone.mva.databinding.LargeFormBinding
import om.vodafone.mva.domain.entity.Plan

class ContinueButtonAction(
    val adapter: PlanListAdapter,
    val binding: LargeFormBinding,
    val plan: Plan
) : Function0<Unit> {
    override operator fun invoke() {
        val button = this.binding.actionButton
        PlanListAdapter.updateContinueButton(adapter, button, plan)
    }
}
