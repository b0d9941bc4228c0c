package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.options

import om.vodafone.mva.domain.entity.Plan

/** The number's current plan among the offered ones (relation CURRENT). */
val Plan.isCurrentPlan: Boolean
    get() = relation == "CURRENT"
