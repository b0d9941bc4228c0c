/*
 * A Runnable that moves the pager to a page and then shows it. It uses the shared selected plan
 * index when useAppPlan is true, and otherwise the index inside defaultPlan, read when run, so
 * later changes to that ref still count.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.options

import android.view.View
import kotlin.jvm.internal.Ref
import om.vodafone.mva.App
import app.vodafone.mva.databinding.TabsPagerBinding

class PlanPagerUpdater(
    val binding: TabsPagerBinding,
    val useAppPlan: Boolean,
    val defaultPlan: Ref.IntRef
) : Runnable {

    override fun run() {
        // Scrolls smoothly only when the default plan is used
        binding.viewPager.setCurrentItem(
            if (useAppPlan) App.data.plans.selectedPlanIndex else defaultPlan.element,
            !useAppPlan
        )
        // Made visible only after the page is set, so the pager appears already on the chosen
        // page.
        binding.viewPager.visibility = View.VISIBLE
    }
}
