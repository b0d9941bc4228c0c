package om.vodafone.mva.ui.common.utils

import android.view.View
import app.vodafone.mva.databinding.ListHeaderBinding
import om.vodafone.mva.domain.entity.Plan

/**
 * Click on a plan's included add-ons header: flips the plan's expanded state and shows it
 * (PlanUtils.toggleAddons). type is the listener's case; 0 is the only one.
 */
class AddOnsToggleClickListener(
    private val plan: Plan,
    private val section: ListHeaderBinding,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        plan.areAddOnsExpanded = plan.areAddOnsExpanded != true
        PlanUtils.toggleAddons(section, plan)
    }
}
