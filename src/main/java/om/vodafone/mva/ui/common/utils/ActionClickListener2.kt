package om.vodafone.mva.ui.common.utils

import android.view.View
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking.BsPublicParkingFragment
import om.vodafone.mva.ui.dashboard.myaccount.managesim.offboarding.OffboardingFragment
import om.vodafone.mva.ui.dashboard.myaccount.myorders.myorderItem.BsCancelOrderFragment

/**
 * Click handlers of one group, picked by [action]; [target] is the screen they act on. Each screen
 * that uses the group adds its own case (also used by BsPublicParkingFragment 13, OffboardingFragment,
 * BsCancelOrderFragment 10). The handlers that AutoPayClickListener holds under the same numbers
 * are called there.
 */
class ActionClickListener2(private val target: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // Cancel order sheet: the close icon of the confirm panel closes the sheet.
            10 -> (target as BsCancelOrderFragment).expandSheet()
            // Public parking, delete-vehicle question: yes deletes the vehicle.
            13 -> (target as BsPublicParkingFragment).startDeleteVehicle()
            // Offboarding: the toolbar's close icon leads back to the dashboard.
            24 -> (target as OffboardingFragment).viewModel.navigateToDashboard()
            else -> throw IllegalArgumentException("No click action $action")
        }
    }
}
