/*
 * Routes a click to one of many screen-specific actions, chosen by an integer code fixed at
 * construction. Each listener pairs an untyped target with a code, and onClick casts the target to
 * the type that code expects before calling into it. A mismatched pair therefore fails only at
 * click time, with a ClassCastException. Several branches also write app-wide state in
 * App.appSettings before they act. Any code outside 0..28 falls to the default branch, which
 * expects a BsQrLoginFragment.
 */
package om.vodafone.mva.ui.common.utils

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.material.bottomsheet.BottomSheetDialog
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.ui.dashboard.bills.billitem.BillItemFragment
import om.vodafone.mva.ui.dashboard.bills.portout.PortOutFragment
import om.vodafone.mva.ui.dashboard.bills.portout.PortOutViewModel
import om.vodafone.mva.ui.dashboard.chat.BsChatFragment
import om.vodafone.mva.ui.dashboard.pullreveal.EioView
import om.vodafone.mva.ui.dashboard.esimdownload.BsEsimDownloadFragment
import om.vodafone.mva.ui.dashboard.meposprompt.BsMeposPromptFragment
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.schoolgrades.BsSchoolGradesFragment
import om.vodafone.mva.ui.dashboard.myaccount.managesim.replacesim.ReplaceSimFragment
import om.vodafone.mva.ui.dashboard.myaccount.myorders.myorderItem.BsCancelOrderFragment
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.MyProfileFragment
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.idcard.MyProfileIdCardFragment
import om.vodafone.mva.ui.dashboard.myaccount.myvouchers.detail.BsMyVoucherFragment
import om.vodafone.mva.ui.dashboard.myaccount.switchsim.BsSwitchSimFragment
import om.vodafone.mva.ui.dashboard.myaccount.switchsim.saveSelectedTelNumber
import om.vodafone.mva.ui.dashboard.myproducts.MyProductsAdapter
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.BsMyProductsAddOnOperationFragment
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.MyProductsAddOnDetailFragment
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.cancelplan.BsCancelPlanFragment
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.result.ChangePlanResultFragment
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.resubscribe.result.ResubscribePlanResultFragment
import om.vodafone.mva.ui.dashboard.simactivate.BsSimActivateFragment
import om.vodafone.mva.ui.dashboard.topup.autotopup.BsAutoTopUpFragment
import om.vodafone.mva.ui.dashboard.topup.emergencytopup.BsEmergencyTopUpFragment
import om.vodafone.mva.ui.dashboard.topup.onceofftopup.BsOnceOffTopUpFragment
import om.vodafone.mva.ui.dashboard.topup.paynow.BsPayNowFragment
import om.vodafone.mva.ui.login.LoginFragment
import om.vodafone.mva.ui.login.qrlogin.BsQrLoginFragment
import app.vodafone.mva.databinding.SettingsBinding2
import app.vodafone.mva.databinding.StripBinding

/**
 * The same class serves every screen, so the caller must build each instance with the target type
 * that matches its clickType.
 */
class OnClickDispatcher(
    private val target: Any,
    private val clickType: Int,
) : View.OnClickListener {

    /**
     * The clicked view is never read, so the outcome depends only on clickType and target.
     */
    override fun onClick(view: View?) {

        when(clickType) {

            // Code 0 expects a LocationSearchHelper.
            0 -> (target as LocationSearchHelper).searchLocation()

            // This hides the collapsed single-number row and shows the full number list in its
            // place, so the user can pick another number.
            1 -> (target as StripBinding).run {
                laySelectedTopUpNumber.isGone = true
                rvTopUpNumbers.isVisible = true
            }

            // This follows the same swap pattern as code 1, hiding the chosen card row and
            // revealing the card list.
            2 -> (target as SettingsBinding2).run {
                laySelectedCard.isGone = true
                layCards.isVisible = true
            }

            // ActionOnlyNavDirections carries only the action id and no arguments, so the
            // destination gets no extra data.
            3 -> (target as BillItemFragment).run {
                with(viewModel) {
                    navigateTo(ActionOnlyNavDirections(R.id.toDashboardFromDashboard))
                }
            }

            // The view model is held in a typed local before navigateBack is called on it.
            4 -> (target as PortOutFragment).run {
                val mainViewModel: PortOutViewModel = viewModel
                mainViewModel.navigateBack()
            }

            // Chat state is reset to its initial value before the main chat view is shown.
            5 -> (target as BsChatFragment).run {
                setStateInitial()
                showChatMain()
            }

            6 -> (target as EioView).run {
                restartEio()
            }

            7 -> (target as BsEsimDownloadFragment).run {
                expandSheet()
            }

            8 -> (target as BsMeposPromptFragment).run {
                close()
            }

            // This is the only branch whose target is a plain dialog rather than an app screen.
            9 -> (target as BottomSheetDialog).run {
                dismiss()
            }

            10 -> (target as BsSchoolGradesFragment).run {
                expandSheet()
            }

            11 -> (target as ReplaceSimFragment).run {
                // Request code 101 is passed back to this fragment's permission result callback,
                // which lets it tell this request apart.
                requestPermissions(
                    arrayOf(
                        ACCESS_FINE_LOCATION
                    ), 101)
            }

            12 -> (target as BsCancelOrderFragment).run {
                expandSheet()
                // The sheet is expanded first, and then the app-wide backSideVisible flag is set.
                App.appSettings.visibilityState.backSideVisible.set(true)
            }

            13 -> (target as MyProfileFragment).run {
                // The location request state is set to 1 before the permission request with code
                // 102 starts, so that state is already in place when the result comes back.
                App.appSettings.supportState.setLocationRequestState(1)
                requestPermissions(arrayOf(ACCESS_FINE_LOCATION), 102)
            }

            14 -> (target as MyProfileIdCardFragment).run {
                with(viewModel) {
                    // This does the same as code 3, but through the id-card screen's view model.
                    navigateTo(ActionOnlyNavDirections(R.id.toDashboardFromDashboard))
                }
            }

            15 -> (target as BsMyVoucherFragment).run {
                showTransferScreen()
            }

            16 -> (target as BsSwitchSimFragment).run {

                // The selected number is saved before the sheet expands.
                with(viewModel) {
                    saveSelectedTelNumber()
                }

                expandSheet()
            }

            17 -> (target as MyProductsAdapter).run {
                // The category is the fixed string "CALL", whatever the current selection is.
                onBalanceCategoryChanged("CALL")
            }

            18 -> (target as BsMyProductsAddOnOperationFragment).run {
                markOrderCompleted()
            }

            19 -> (target as MyProductsAddOnDetailFragment).run {
                // Tab index 2 is stored first, so it is already set when handleFragmentVisibility
                // runs.
                App.appSettings.planState.manageOperationTabIndex = 2

                handleFragmentVisibility()
            }

            20 -> (target as BsCancelPlanFragment).run {
                expandSheet()
            }

            21 -> (target as ChangePlanResultFragment).run {
                with(viewModel) {
                    navigateToDashboard()
                }
            }

            22 -> (target as ResubscribePlanResultFragment).run {
                with(viewModel) {
                    // navigateBack is issued three times in a row, with no check between the
                    // calls.
                    navigateBack()
                    navigateBack()
                    navigateBack()
                }
            }

            23 -> (target as BsSimActivateFragment).run {
                // Code 23 restarts the app from the SIM activation sheet.
                restartApp()
            }

            24 -> (target as BsAutoTopUpFragment).run {
                close()
            }

            25 -> (target as BsEmergencyTopUpFragment).run {

                // The app-wide backVisible flag is set before the sheet expands.
                App.appSettings.visibilityState.backVisible.set(true)

                expandSheet()
            }

            26 -> (target as BsOnceOffTopUpFragment).run {
                close()
            }

            27 -> (target as BsPayNowFragment).run {
                completeAndClose()
            }

            // The language-change confirmation is shown only when there is an active network.
            // Otherwise an offline notice is shown instead.
            28 -> (target as LoginFragment).run {

                // Online when the active network uses Wi-Fi, cellular, ethernet or VPN
                val connectivityManager =
                    App.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetwork
                // When there is no active network, activeNetwork is null, so the capabilities are
                // null and the check below yields false.
                val networkCapabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
                // Only the transport type is checked, not whether the network has validated
                // internet access. For example, Wi-Fi with no route out still counts as connected,
                // while a Bluetooth-only link counts as offline.
                val isNetworkConnected = networkCapabilities != null &&
                    (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN))

                if (isNetworkConnected) {
                    // Action id 220 is sent for the OK button and 0 for cancel. The handler of
                    // these ids decides what happens next.
                    viewModel.showTwoButtonAlert(
                        title = App.localization.getString("change_language.confirm.screen_title"),
                        text = App.localization.getString("change_language.confirm.headline"),
                        btnOkTitle =  App.localization.getString("change_language.confirm.button_ok"),
                        btnCancelTitle = App.localization.getString("general.cancel"),
                        btn1ActionId =  220,
                        btn2ActionId = 0
                    )
                } else {
                    // A single-button info message is shown, with offline-specific texts taken
                    // from the localization table.
                    viewModel.showInfo(
                        title = App.localization.getString("preferences.change_language.offline.title"),
                        text = App.localization.getString("preferences.change_language.offline.description"),
                    )
                }
            }

            else -> (target as BsQrLoginFragment).run {
                // Every clickType not matched above ends up here, so an unexpected code gives a
                // cast failure unless its target is a BsQrLoginFragment.
                expandSheet()
            }
        }
    }

}
