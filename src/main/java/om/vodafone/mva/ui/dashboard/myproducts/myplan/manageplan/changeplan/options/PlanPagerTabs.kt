package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.options

import com.google.android.material.tabs.TabLayoutMediator

/** The tab set-ups of the plan options pager. */
object PlanPagerTabs {
    /** The plan pager's dots: its tabs carry no text. */
    @JvmField
    val dots = TabLayoutMediator.TabConfigurationStrategy { _, _ -> }
}
