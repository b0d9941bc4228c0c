/*
 * Shows the account management screen from state held in App.appSettings.session: the current
 * account's name, a list of other accounts, and buttons wired to click listeners with numeric
 * action codes. onActivityCreated attaches the listeners once and may raise a one-time
 * not-enrolled alert, while onResume re-localises every label and rebuilds the list so it reflects
 * the session each time the screen returns. onBindingReady and onFragmentShown switch between the
 * divider and the main layout, and onReady closes the screen only after an account change request
 * finishes.
 */
package om.vodafone.mva.ui.dashboard.myaccount.accountmanagement

import android.os.Bundle
import android.view.View
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.BaseLayoutBinding
import om.vodafone.mva.domain.usecase.login.ChangeUserAccountUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.base.OnClickDispatcher
import om.vodafone.mva.ui.common.utils.ActionClickListener
import om.vodafone.mva.ui.common.utils.ViewUtils
import om.vodafone.mva.ui.dashboard.bills.DashboardClickListener

class AccountManagementFragment : BaseFragment<BaseLayoutBinding, AccountManagementViewModel>(
    AccountManagementViewModel::class,
    R.layout.fragment_account_management,
    R.color.color_white
) {
    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.layTopContent.run {
            btnBackImg.visibility = View.INVISIBLE
            // This ActionClickListener comes from ui.common.utils, while the primary button below
            // uses the one in ui.common, so the two are different classes.
            secondImage.setOnClickListener(ActionClickListener(this@AccountManagementFragment, 5))
        }
        binding.btnPrimary.setOnClickListener(om.vodafone.mva.ui.common.ActionClickListener(this, 7))
        binding.btnTertiary.setOnClickListener(DashboardClickListener(this, 6))
        binding.btnSecondary.setOnClickListener(OnClickDispatcher(this, 10))

        if (App.appSettings.session.showNotEnrolledError) {
            viewModel.showErrorAlert(
                "add_new_account.not_enrolled.error.title", "add_new_account.not_enrolled.error.header", "add_new_account.not_enrolled.error.description",
                "add_new_account.not_enrolled.error.button_close", 0
            )
            // Clearing the flag right after showing the alert keeps it from appearing again when
            // the fragment is recreated.
            App.appSettings.session.showNotEnrolledError = false
        }
    }

    override fun onResume() {
        super.onResume()

        with(ViewUtils.instance) {
            binding.run {
                layTopContent.run {
                    subtitleText.localise("accounts_management.screen_title")
                }
                subtitleText.localise("accounts_management.accounts_title")
                btnPrimary.localise("accounts_management.add_new_account_button")
                titleText.localise("accounts_management.accounts.current_account")
                // With no current account the label is blank rather than showing null.
                innerBinding.lblAccountName.text = App.appSettings.session.currentAccount?.name ?: ""
                descriptionText.localise("accounts_management.accounts.other_accounts")
                // The other-accounts heading is hidden when the list is null or empty.
                descriptionText.visibleIf(App.appSettings.session.otherAccounts.isNullOrEmpty().not())
                // A new adapter is built on every resume, and selecting an item enables
                // btnTertiary through AccountSelectedHandler.
                recyclerView.adapter = AccountListAdapter(AccountSelectedHandler(this@AccountManagementFragment))
                    .apply {
                        submitList(App.appSettings.session.otherAccounts)
                    }
                this.btnConfirm.localise("accounts_management.confirm_button")
                // Evaluated once per resume, from whatever selection the session holds at that
                // moment.
                this.btnConfirm.isEnabled = App.appSettings.session.selectedAccount != null
                this.btnCancel.localise("accounts_management.cancel_button")
            }
        }
    }

    override fun onBindingReady() {
        with(binding) {
            dividerView.visibility = View.GONE
            layMain.visibility = View.VISIBLE
        }
    }

    override fun onFragmentShown() {
        with(binding) {
            dividerView.visibility = View.VISIBLE
            layMain.visibility = View.GONE
        }
    }

    override fun onReady() {
        // Only the result of the account change request is handled here.
        if (App.appSettings.requestTracker.lastUseCaseName == ChangeUserAccountUseCase::class.java.name) {
            // Results of any other use case leave the screen open.
            viewModel.navigateBack()
        }
    }
}
