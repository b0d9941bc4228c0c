package om.vodafone.mva.ui.dashboard.myaccount

import androidx.navigation.ActionOnlyNavDirections
import om.vodafone.mva.MainUiState
import om.vodafone.mva.R
import om.vodafone.mva.ui.base.BaseActivity
import om.vodafone.mva.ui.login.qrlogin.BsQrLoginFragment

/**
 * The my-account menu's routes: each code of NavigationItemClickHandler opens its screen on the
 * activity's navigation, or the QR login sheet, and closes the menu sheet.
 */
object MyAccountMenuRoutes {
    @JvmStatic
    fun open(code: Int, router: MainUiState.NavigationState, fragment: BsMyAccountFragment) {
        if (code == 116) {
            fragment.showFragment(BsQrLoginFragment(), null)
            fragment.dismiss()
            return
        }
        val destination = when (code) {
            105 -> R.id.billList
            107 -> R.id.receiptList
            108 -> R.id.myVouchers
            109 -> R.id.manageSim
            112 -> R.id.buyProducts
            113 -> R.id.myPreferences
            114 -> R.id.digitalServices
            126 -> R.id.accountManagement
            else -> return
        }
        // A route taken from the menu replaces any deep link still waiting to be opened.
        router.deepLink = null
        (fragment.requireActivity() as BaseActivity<*, *>).navController
            .navigate(ActionOnlyNavDirections(destination))
        fragment.dismiss()
    }
}
