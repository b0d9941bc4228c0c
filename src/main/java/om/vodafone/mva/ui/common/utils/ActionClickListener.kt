/*
 * Dispatches one View.OnClickListener implementation across many screens. The integer given at
 * construction picks a branch in onClick, which casts the held object to the type that branch
 * expects and then calls into it or its view model. The instance must match the type, because each
 * non-nullable cast throws ClassCastException on click otherwise. Several branches also write to
 * shared observable state in App.appSettings.dashboardState (dashboardEvents, requestCode,
 * planChanged) so that other screens can react. Any type outside 0 to 28 falls to the else branch,
 * which expects a LoginEmailConfirmFragment.
 */
package om.vodafone.mva.ui.common.utils

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.ProfileListBinding
import om.vodafone.mva.domain.usecase.StatusViewModel
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import om.vodafone.mva.ui.dashboard.bills.BillListFragment
import om.vodafone.mva.ui.dashboard.bills.paybill.BsPayBillFragment
import om.vodafone.mva.ui.dashboard.esimdownload.BsEsimDownloadFragment
import om.vodafone.mva.ui.dashboard.low6.BsLow6Fragment
import om.vodafone.mva.ui.dashboard.myaccount.accountmanagement.AccountManagementFragment
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking.BsPublicParkingFragment
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.schoolgrades.BsSchoolGradesFragment
import om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetoprepaid.plantypeprepaidformigration2.PlanTypePrepaidForMigration2Fragment
import om.vodafone.mva.ui.dashboard.myaccount.managesim.replacesim.ReplaceSimFragment
import om.vodafone.mva.ui.dashboard.myaccount.myorders.myorderItem.BsCancelOrderFragment
import om.vodafone.mva.ui.dashboard.myaccount.mypreferences.MyPreferencesFragment
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.MyProfileFragment
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.OpenEditNickNameSheet
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.editnickname.BsMyProfileEditNickNameFragment
import om.vodafone.mva.ui.dashboard.myaccount.myvouchers.MyVouchersFragment
import om.vodafone.mva.ui.dashboard.myaccount.switchsim.BsSwitchSimFragment
import om.vodafone.mva.ui.dashboard.myproducts.MyProductsFragment
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.BsMyProductsAddOnOperationFragment
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.MyProductsAddOnDetailFragment
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.cancelplan.BsCancelPlanFragment
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.result.ChangePlanResultFragment
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.resubscribe.ResubscribePlanFragment
import om.vodafone.mva.ui.dashboard.ramadan.BsRamadanRegFragment
import om.vodafone.mva.ui.dashboard.topup.autotopup.BsAutoTopUpFragment
import om.vodafone.mva.ui.dashboard.topup.emergencytopup.BsEmergencyTopUpFragment
import om.vodafone.mva.ui.dashboard.topup.emergencytopup.createEmergencyTopUp
import om.vodafone.mva.ui.dashboard.topup.paynow.BsPayNowFragment
import om.vodafone.mva.ui.envswitch.log.LogFragment
import om.vodafone.mva.ui.login.LoginFragment
import om.vodafone.mva.ui.login.ScheduleQrLoginAction
import om.vodafone.mva.ui.login.email.confirm.LoginEmailConfirmFragment

/**
 * Shared click listener; [type] selects the action performed on [instance].
 */
class ActionClickListener(private val instance: Any, private val type: Int) : View.OnClickListener {
    /**
     * The clicked view v is ignored, so behaviour depends only on the two fields fixed at
     * construction and each listener object is bound to exactly one action.
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val viewModel = instance as BaseFragmentViewModel
                com.google.android.gms.measurement.internal.e1.c()
                viewModel.navigateBack()
            }
            1 ->  (instance as BillListFragment).showAutoPaymentPrompt()
            2 ->  (instance as BsPayBillFragment).expandSheet()
            3 ->  (instance as BsEsimDownloadFragment).expandSheet()
            4 ->  (instance as BsLow6Fragment).expandSheet()
            5 ->  (instance as AccountManagementFragment).viewModel.navigateBack()
            6 -> {
                (instance as ProfileListBinding).let {
                    // Hides the selected-city row and shows the city list, which switches the
                    // parking picker back to list mode; in this branch the instance is a view
                    // binding, not a fragment.
                    it.laySelectedParkingCity.visibility = View.GONE
                    it.rvParkingCities.visibility = View.VISIBLE
                }
            }
            7 -> (instance as BsPublicParkingFragment).showPublicParking()
            8 -> {
                // The dashboard reload event (101) is posted before the sheet expands.
                App.appSettings.dashboardState.dashboardEvents.value = 101
                (instance as BsSchoolGradesFragment).expandSheet()
            }
            9 -> {
                (instance as PlanTypePrepaidForMigration2Fragment).apply {
                    // navigateBack is requested twice in a row, one back step per call, so this
                    // branch goes back two steps rather than one.
                    viewModel.navigateBack()
                    viewModel.navigateBack()
                }
            }
            10 -> {
                (instance as ReplaceSimFragment).apply {
                    // The safe call skips the dismiss when no sheet is held, and the sheet is
                    // closed before the new eSIM option is selected.
                    bottomSheetDialog?.dismiss()
                    viewModel.selectOption("NEWESIM")
                }
            }
            11 -> (instance as BsCancelOrderFragment).expandSheet()
            12 -> (instance as MyPreferencesFragment).viewModel.navigateBack()
            13 -> {
                (instance as MyProfileFragment).apply {
                    val openEditNickNameSheet = OpenEditNickNameSheet(this)
                    // Guard against repeated taps
                    val clickLock = App.appSettings.general
                    // The lock lives in shared app settings, so it blocks this action from any
                    // screen while alertLocked stays true. ResetFlagTask is scheduled 1000 ms
                    // after the lock is taken, and the sheet opens only on the tap that took it.
                    if (!clickLock.alertLocked) {
                        // The flag is set before anything else, so a second tap at 400 ms finds it
                        // true and does nothing; only after the reset at about 1000 ms can a tap
                        // open the sheet again.
                        clickLock.alertLocked = true
                        ResetFlagTask.scheduleIn(1000L)
                        openEditNickNameSheet.invoke()
                    }
                }
            }
            14 -> {
                (instance as BsMyProfileEditNickNameFragment).apply {
                    // Trims surrounding whitespace and falls back to an empty string when the text
                    // is null, so nickName is never null; for example, "  Home  " is stored as
                    // "Home".
                    viewModel.nickName = binding
                            .etName.text?.toString()?.trim() ?: ""
                    // The keyboard is hidden only after the trimmed value has been stored on the
                    // view model.
                    hideKeyboard()
                }

            }
            // The search uses the fixed filter "BLOCKED" rather than any text typed on screen.
            15 -> (instance as MyVouchersFragment).viewModel.searchVouchers("BLOCKED")
            16 -> {
                (instance as BsSwitchSimFragment).apply {
                    // Opens the nickname sheet for the account currently selected in shared
                    // settings, not for one chosen on this screen.
                    openNicknameSheet(App.appSettings.account.current)
                }
            }
            17 -> {
                (instance as MyProductsFragment).apply {
                    viewModel.navigateBack()
                    // Request code 105 is posted on the shared dashboard state after the back
                    // navigation has been requested, for whichever screen observes it.
                    App.appSettings.dashboardState.requestCode.value = 105
                }
            }
            18 -> (instance as BsMyProductsAddOnOperationFragment)?.expandSheet()
            // With the safe call, nothing is activated when viewModel is null.
            19 -> (instance as MyProductsAddOnDetailFragment).viewModel?.activateAddOn()
            20 -> {
                // The reload event (101), which the products screen observes too, is posted before the sheet expands.
                App.appSettings.dashboardState.dashboardEvents.value = 101
                (instance as BsCancelPlanFragment)?.expandSheet()
            }
            21 -> {
                (instance as ChangePlanResultFragment).apply {
                    // Navigation to the dashboard is requested first. Event 101 and planChanged =
                    // true are posted afterwards on the shared state for its observers.
                    viewModel.navigateToDashboard()
                    App.appSettings.dashboardState.dashboardEvents.value = 101
                    App.appSettings.dashboardState.planChanged.value = true
                }
            }
            22 -> {
                (instance as ResubscribePlanFragment).apply {
                    // Uses an action-only direction, which carries no arguments, built from the
                    // toDashboardFromDashboard action id.
                    viewModel.navigate(ActionOnlyNavDirections(R.id.toDashboardFromDashboard))
                }
            }
            // The nullable cast turns a null instance into a no-op instead of an exception.
            23 -> (instance as BsRamadanRegFragment?)?.expandSheet()
            24 -> (instance as BsAutoTopUpFragment).finishTopUp()
            25 -> {
                (instance as BsEmergencyTopUpFragment).apply {
                    // The processing state is shown before createEmergencyTopUp, an extension on
                    // the view model, starts the request.
                    showProcessing()
                    viewModel.createEmergencyTopUp()
                }
            }
            26 -> {
                (instance as BsPayNowFragment).apply {
                    // The processing state is shown before the payment is saved.
                    showProcessingState()
                    viewModel.savePayNow()
                }
            }
            27 -> {
                (instance as LogFragment).apply {
                    // The current filter picks the text to copy. PERFORMANCE, API and SYSTEM map
                    // to their own text, with null replaced by "". Any other filter value,
                    // including null, falls back to systemText, which is left possibly null.
                    val log = when (viewModel.filter.value) {
                        StatusViewModel.StatusType.PERFORMANCE -> viewModel.performanceText.value ?: ""
                        StatusViewModel.StatusType.API -> viewModel.apiText.value ?: ""
                        StatusViewModel.StatusType.SYSTEM -> viewModel.systemText.value ?: ""
                        else -> viewModel.systemText.value
                    } as CharSequence?
                    val clipboard =
                            App.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // "Log dump" is the clip label and log is the copied text.
                    val clip = ClipData.newPlainText("Log dump", log)
                    clipboard.setPrimaryClip(clip)
                    // The confirmation message is posted only after the clip has been set.
                    viewModel.messageData.value = "Log saved into clipboard"
                }
            }
                // Requests camera permission and passes, as its callback, a ScheduleQrLoginAction
                // built on this same fragment.
                28 -> (instance as LoginFragment).requestPermissionWithCallback(
                        Manifest.permission.CAMERA,
                        ScheduleQrLoginAction(instance)
                )
                else -> (instance as LoginEmailConfirmFragment).viewModel.navigate(
                        ActionOnlyNavDirections(R.id.toLogin)
                )
        }
    }

}
