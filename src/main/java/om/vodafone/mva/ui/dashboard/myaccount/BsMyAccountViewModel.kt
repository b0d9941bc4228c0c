/*
 * Builds the My Account menu and starts the loads that its entries lead to. getMenuItems returns
 * fourteen NavigationItem entries, each with a localized title, an action id from 201 to 214, a
 * localized subtitle and an icon. NavigationItemClickHandler switches on those same ids, so an id
 * changed here must be changed there too. Each load method launches one injected use case in
 * viewModelScope and returns before the work finishes; that work is cancelled once the view model
 * is cleared. logoutUserAccount hands a single account to the base class's continuation in the
 * same scope.
 */
package om.vodafone.mva.ui.dashboard.myaccount

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.domain.entity.NavigationItem
import om.vodafone.mva.domain.usecase.GetAutoPaymentsUseCase
import om.vodafone.mva.domain.usecase.GetProfileUseCase
import om.vodafone.mva.domain.usecase.GetUserInfoUseCase
import om.vodafone.mva.domain.usecase.MyOrdersUseCase
import om.vodafone.mva.domain.usecase.PaymentDataUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput
import om.vodafone.mva.domain.usecase.login.LogoutUserAccount
import om.vodafone.mva.ui.base.BaseBsFragmentViewModel
import org.koin.core.component.inject

/**
 * The base class supplies logoutUserAccountContinuation. The fields below are Koin lazy
 * injections, so each use case is resolved on first access rather than at construction.
 */
class BsMyAccountViewModel : BaseBsFragmentViewModel() {

    val accountUseCase: GetUserInfoUseCase by inject()
    val profileUseCase: GetProfileUseCase by inject()
    val paymentMethodsUseCase: PaymentDataUseCase by inject()
    val autoPaymentsUseCase: GetAutoPaymentsUseCase by inject()
    val myOrdersUseCase: MyOrdersUseCase by inject()
    val sgwUseCase: LogoutUserAccount by inject()

    // Item ids are matched in NavigationItemClickHandler
    fun getMenuItems(): List<NavigationItem> {
        // Entries are appended in the order they should appear. toList hands back a separate
        // read-only list, so callers cannot change this builder.
        val navigationItems: MutableList<NavigationItem> = ArrayList()
        navigationItems.add(
            NavigationItem(
                App.localization.localize("settings.menu.my_bills"),
                201,
                App.localization.localize(""),
                R.drawable.ic_my_bills
            )
        )
        navigationItems.add(
            NavigationItem(
                App.localization.localize("settings.menu.my_orders.title"),
                202,
                App.localization.localize(""),
                R.drawable.ic_my_orders
            )
        )
        navigationItems.add(
            NavigationItem(
                App.localization.localize("settings.menu.my_receipts"),
                203,
                App.localization.localize(""),
                R.drawable.ic_my_bills
            )
        )
        navigationItems.add(
            NavigationItem(
                App.localization.localize("settings.menu.my_vouchers.title"),
                204,
                App.localization.localize("settings.menu.my_vouchers.description"),
                R.drawable.ic_my_vouchers
            )
        )
        navigationItems.add(
            NavigationItem(
                App.localization.localize("settings.menu.manage_sim"),
                205,
                App.localization.localize(""),
                R.drawable.ic_get_sim_2
            )
        )
        navigationItems.add(
            NavigationItem(
                App.localization.localize("settings.menu.payment_methods.title"),
                206,
                App.localization.localize(""),
                R.drawable.ic_payment_methods
            )
        )
        navigationItems.add(
            NavigationItem(
                App.localization.localize("settings.menu.auto_payment"),
                207,
                App.localization.localize(""),
                R.drawable.ic_auto_payment
            )
        )
        navigationItems.add(
            NavigationItem(
                App.localization.localize("settings.menu.buy_products"),
                208,
                App.localization.localize(""),
                R.drawable.ic_buy_products
            )
        )
        navigationItems.add(
            NavigationItem(
                App.localization.localize("settings.menu.my_preferences.title"),
                209,
                App.localization.localize("settings.menu.my_preferences.description"),
                R.drawable.ic_my_preferences
            )
        )
        navigationItems.add(
            NavigationItem(
                App.localization.localize("digital_services.headline"),
                210,
                App.localization.localize("digital_services.description"),
                R.drawable.ic_digital_services
            )
        )
        navigationItems.add(
            NavigationItem(
                App.localization.localize("settings.menu.my_profile.title"),
                211,
                App.localization.localize("settings.menu.my_profile.description"),
                R.drawable.ic_my_profile
            )
        )
        navigationItems.add(
            NavigationItem(
                App.localization.localize("settings.menu.qr_login.title"),
                212,
                App.localization.localize("settings.menu.qr_login.description"),
                R.drawable.ic_qr_code_large
            )
        )

        // This entry is added before 213, so account management comes before logout in the list
        // even though its id is higher. List position follows insertion order, not the id.
        navigationItems.add(
            NavigationItem(
                App.localization.localize("settings.menu.accounts_management.title"),
                214,
                App.localization.localize(""),
                R.drawable.ic_account_management
            )
        )
        // The logout subtitle is a format key that takes the preferred name from the stored login
        // data. When there is no login data or no name, orEmpty passes an empty string instead of
        // null.
        navigationItems.add(
            NavigationItem(
                App.localization.localize("settings.menu.logout.title"),
                213,
                App.localization.localize(
                    "settings.menu.logout.description\$",
                    App.appSettings.userState.loginData?.preferredName.orEmpty()
                ),
                R.drawable.ic_logout
            )
        )
        return navigationItems.toList()
    }

    fun getAutoPayments() {
        viewModelScope.launch {
            // The input is the phone number held in phone state. If there is none, orEmpty passes
            // an empty string rather than null.
            autoPaymentsUseCase.execute(
                GetAutoPaymentsUseCase.Input(
                    App.appSettings.phoneState.phoneNumber?.phoneNumber.orEmpty()
                )
            )
        }
    }


    fun getMyOrders() {
        viewModelScope.launch {
            myOrdersUseCase.execute(EmptyInput())
        }
    }

    fun getPaymentData() {
        viewModelScope.launch {
            // The event name is assigned inside the coroutine just before execute, so it is
            // already in place when this call starts.
            paymentMethodsUseCase.eventName = "PAYMENT METHODS"
            paymentMethodsUseCase.execute(PaymentDataUseCase.Input(null))
        }
    }

    fun getProfileAndAddressDetails() {
        viewModelScope.launch {
            // This is reached from the handler's 211 branch, which has already shown progress
            // before calling here.
            profileUseCase.execute(EmptyInput())
        }
    }

    /** Logs out of one activated account (the log-out sheet's 15), see LogoutUserAccountContinuation. */
    fun logoutUserAccount(userAccount: om.vodafone.mva.domain.entity.UserAccount) {
        // The continuation runs in viewModelScope, so a logout still in progress stops if the view
        // model is cleared.
        viewModelScope.launch { logoutUserAccountContinuation(userAccount) }
    }
}
