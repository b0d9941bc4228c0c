package om.vodafone.mva.ui.dashboard.myaccount

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.vodafone.mva.databinding.BillDetailsBinding4
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.ui.base.BaseBsFragment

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
        binding.rvPredictedItemize.adapter =
            NavigationMenuAdapter(NavigationItemClickHandler(this)).apply {
                submitList(viewModel.getMenuItems())
            }
    }

    fun showProgress() {
        binding.rvPredictedItemize.isEnabled = false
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
}
