package om.vodafone.mva.ui.common.utils

import android.view.View
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.cancelplan.BsCancelPlanFragment

/**
 * Click handlers of one group, picked by [action]; [target] is the screen they act on. Each screen
 * that uses the group adds its own case (also used by LoginEmailConfirmFragment, 29).
 */
class IndexedClickListener(private val target: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // Cancel plan: the success panel's close icon closes the sheet.
            20 -> (target as BsCancelPlanFragment).expandSheet()
            // Email sign-in link sent: the close icon leaves for the login screen.
            29 -> (target as om.vodafone.mva.ui.login.email.confirm.LoginEmailConfirmFragment).viewModel
                .navigateTo(androidx.navigation.ActionOnlyNavDirections(om.vodafone.mva.R.id.toLogin))
            else -> throw IllegalArgumentException("No click action $action")
        }
    }
}
