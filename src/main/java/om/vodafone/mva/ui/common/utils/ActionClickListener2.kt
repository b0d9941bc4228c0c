package om.vodafone.mva.ui.common.utils

import android.view.View
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking.BsPublicParkingFragment
import om.vodafone.mva.ui.dashboard.myaccount.managesim.offboarding.OffboardingFragment
import om.vodafone.mva.ui.dashboard.myaccount.myorders.myorderItem.BsCancelOrderFragment
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.MyProductsAddOnDetailFragment
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.result.ChangePlanResultFragment
import om.vodafone.mva.ui.dashboard.topup.edittopup.BsEditTopUpFragment

/**
 * Click handlers of one group, picked by [action]; [target] is the screen they act on. Each screen
 * that uses the group adds its own case (also used by BsPublicParkingFragment 13, OffboardingFragment,
 * BsCancelOrderFragment 10, StoreLocatorDetailFragment 22).
 */
class ActionClickListener2(private val target: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // Add-on detail: activate an expiring or inactive add-on again.
            16 -> (target as MyProductsAddOnDetailFragment).viewModel.activateAddOn()
            // Plan change result, payment failed: the close icon leads back to the dashboard.
            17 -> (target as ChangePlanResultFragment).viewModel.navigateToDashboard()
            // Auto top-up detail: the close icon closes the sheet.
            23 -> (target as BsEditTopUpFragment).expandSheet()
            // Cancel order sheet: the close icon of the confirm panel closes the sheet.
            10 -> (target as BsCancelOrderFragment).expandSheet()
            // Public parking, delete-vehicle question: yes deletes the vehicle.
            13 -> (target as BsPublicParkingFragment).startDeleteVehicle()
            // Offboarding: the toolbar's close icon leads back to the dashboard.
            24 -> (target as OffboardingFragment).viewModel.navigateToDashboard()
            // Store detail: "Shop timing" opens or closes the store's opening hours.
            22 -> (target as com.google.android.datatransport.runtime.scheduling.d).d()
            else -> throw IllegalArgumentException("No click action $action")
        }
    }
}
