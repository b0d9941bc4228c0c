package om.vodafone.mva.ui.common.utils

import android.view.View
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.cancelplan.BsCancelPlanFragment

/** Click handlers of one group, picked by [action]; [target] is the screen they act on. */
class SwitchingClickListener(private val target: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // Cancel plan: the error panel's close icon closes the sheet.
            20 -> (target as BsCancelPlanFragment).expandSheet()
            else -> throw IllegalArgumentException("No click action $action")
        }
    }
}
