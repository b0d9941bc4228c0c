package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.options;

import app.vodafone.mva.databinding.LargeFormBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import om.vodafone.mva.domain.entity.Plan;

/**
 * Called by PlanUtils.bindPlan when a contract of the plan is picked: the plan's continue button
 * follows the new choice.
 */
public final class BindPlanCallback implements Function0<Unit> {
    private final PlanListAdapter adapter;
    private final LargeFormBinding binding;
    private final Plan plan;

    public BindPlanCallback(PlanListAdapter adapter, LargeFormBinding binding, Plan plan) {
        this.adapter = adapter;
        this.binding = binding;
        this.plan = plan;
    }

    @Override
    public Unit invoke() {
        PlanListAdapter.updateContinueButton(adapter, binding.actionButton, plan);
        return Unit.INSTANCE;
    }
}
