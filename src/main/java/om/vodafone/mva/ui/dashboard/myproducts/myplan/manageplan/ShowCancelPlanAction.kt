package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan

import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.cancelplan.BsCancelPlanFragment

/**
 * Opens the bottom sheet to cancel the current plan.
 */
class ShowCancelPlanAction(val fragment: ManagePlanFragment) : () -> Unit {
    /**
     * Each call builds a fresh sheet, so nothing carries over between openings.
     */
    override fun invoke() {
        fragment.showBottomSheet(BsCancelPlanFragment())
    }
}
