package om.vodafone.mva.ui.dashboard.myaccount

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.vodafone.mva.databinding.BillDetailsBinding4
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.ui.base.BaseActivity
import om.vodafone.mva.ui.base.BaseBsFragment
import androidx.navigation.ActionOnlyNavDirections
import om.vodafone.mva.domain.usecase.GetAutoPaymentsUseCase
import om.vodafone.mva.domain.usecase.GetProfileUseCase
import om.vodafone.mva.domain.usecase.MyOrdersUseCase
import om.vodafone.mva.domain.usecase.PaymentDataUseCase
import om.vodafone.mva.domain.usecase.login.LogoutUserAccount
import om.vodafone.mva.ui.dashboard.myaccount.switchsim.BsSwitchSimFragment

/**
 * The my-account sheet: the menu of account screens built by BsMyAccountViewModel.getMenuItems,
 * whose clicks go through NavigationItemClickHandler.
 */
class BsMyAccountFragment : BaseBsFragment<BillDetailsBinding4, BsMyAccountViewModel>(
    BsMyAccountViewModel::class,
    R.layout.layout_bs_my_account
) {

    companion object {
        const val DEFAULT_INDEX3 = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lblName.text = App.localization.localize("settings.screen_title")
        binding.lblDescription.text = App.localization.localize("settings.menu.my_products")
        binding.lblCharges.text = App.localization.localize("settings.menu.my_account")
        binding.ccArrowFooter.setOnClickListener { dismiss() }
        // Switch SIM: the sheet of the account's numbers opens in place of this menu.
        binding.Predpokladana_vyska_vyuctovania_btn.text = App.localization.localize("sim_switch.screen_title")
        binding.Predpokladana_vyska_vyuctovania_btn.setOnClickListener {
            showFragment(BsSwitchSimFragment(), R.style.AppBottomSheetDialogWhite)
            dismiss()
        }
        binding.rvPredictedItemize.adapter =
            NavigationMenuAdapter(NavigationItemClickHandler(this)).apply {
                submitList(viewModel.getMenuItems())
            }
    }

    fun showProgress() {
        binding.rvPredictedItemize.isEnabled = false
    }

    /**
     * A menu request succeeded: its screen opens on the activity's navigation and the menu closes.
     * Any other use case leaves the menu as it is.
     */
    override fun onLayoutReady() {
        val destination = when (App.appSettings.useCaseState.useCaseName) {
            MyOrdersUseCase::class.java.name -> R.id.myOrders
            GetAutoPaymentsUseCase::class.java.name -> R.id.autoPayments
            PaymentDataUseCase::class.java.name -> R.id.paymentMethods
            GetProfileUseCase::class.java.name -> R.id.myProfile
            // logged out of the current account: the login screen opens, as after logging out of all
            LogoutUserAccount::class.java.name -> R.id.loginFromAccountManagement
            else -> return
        }
        (requireActivity() as BaseActivity<*, *>).navController.navigate(ActionOnlyNavDirections(destination))
        dismiss()
    }

    fun loadServiceInfo() {
        showProgress()
        viewModel.viewModelScope.launch { viewModel.getUserInfoContinuation() }
    }

    fun loadMyOrders() {
        showProgress()
        viewModel.getMyOrders()
    }

    fun loadAutoPayments() {
        showProgress()
        viewModel.getAutoPayments()
    }

    fun loadBillingInfo() {
        showProgress()
        viewModel.getPaymentData()
    }

    /**
     * The log-out sheet's buttons: 15 logs out of the current activated account, 16 out of all of
     * them (UtilsLogin.logout(null)), after which the login screen opens.
     */
    override fun openAppSettings(requestCode: Int) {
        super.openAppSettings(requestCode)
        when (requestCode) {
            15 -> App.appSettings.authState.currentAccount?.let { viewModel.logoutUserAccount(it) }
            16 -> {
                om.vodafone.mva.ui.common.utils.UtilsLogin.logout(null)
                (requireActivity() as BaseActivity<*, *>).navController.navigate(ActionOnlyNavDirections(R.id.loginFromAccountManagement))
                dismiss()
            }
        }
    }
}
