/*
 * Turns a tap on a My Account menu entry into an action on the owning BsMyAccountFragment. invoke
 * switches on the item's actionId, which uses the ids built in BsMyAccountViewModel.getMenuItems.
 * Most ids go through MyAccountMenuRoutes.open with a destination code and the app router. Orders,
 * auto payments and billing ask the fragment to load first, while profile and logout go through
 * the fragment's view model. An id with no branch does nothing.
 */
package om.vodafone.mva.ui.dashboard.myaccount

import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.NavigationItem

/**
 * Implementing Function1 lets an instance be passed wherever a (NavigationItem) -> Unit click
 * callback is expected.
 */
class NavigationItemClickHandler(private val fragment: BsMyAccountFragment) :
    Function1<NavigationItem, Unit> {


    override fun invoke(item: NavigationItem) {
        // Item ids come from BsMyAccountViewModel.getMenuItems; MyAccountMenuRoutes.open routes to the given destination
        when (item.actionId) {
            202 -> fragment.loadMyOrders()
            201 -> MyAccountMenuRoutes.open(
                105,
                App.appSettings.navigation.router,
                fragment
            )
            203 -> MyAccountMenuRoutes.open(
                107,
                App.appSettings.navigation.router,
                fragment
            )
            204 -> MyAccountMenuRoutes.open(
                108,
                App.appSettings.navigation.router,
                fragment
            )
            207 -> fragment.loadAutoPayments()
            205 -> MyAccountMenuRoutes.open(
                109,
                App.appSettings.navigation.router,
                fragment
            )
            206 -> fragment.loadBillingInfo()
            208 -> MyAccountMenuRoutes.open(
                112,
                App.appSettings.navigation.router,
                fragment
            )
            209 -> MyAccountMenuRoutes.open(
                113,
                App.appSettings.navigation.router,
                fragment
            )
            210-> MyAccountMenuRoutes.open(
                114,
                App.appSettings.navigation.router,
                fragment
            )
            211 -> {
                // Progress is shown before the profile request starts. The cast assumes the
                // fragment's view model is a BsMyAccountViewModel and throws ClassCastException if
                // it is not.
                fragment.showProgress()
                (fragment.viewModel as BsMyAccountViewModel).getProfileAndAddressDetails()
            }
            212 -> MyAccountMenuRoutes.open(
                116,
                App.appSettings.navigation.router,
                fragment
            )

            214 -> MyAccountMenuRoutes.open(
                126,
                App.appSettings.navigation.router,
                fragment
            )

            213 -> fragment.viewModel.also { vm ->
                // With activated accounts, offer logging out of the current account or of all of them
                if ((App.appSettings.userState.userAccounts?.size ?: 0) > 0) {

                    // A null account list counts as zero and skips this branch. In this sheet
                    // cancel is paired with 0, the logout.button_logout_activated_account button
                    // with 15 (which logoutUserAccount's doc ties to this sheet), and the
                    // logout.button_logout_all_activated_accounts button with 16.
                    vm.showAlertWithButton(
                        true,
                        App.localization.localize("logout.screen_title"),
                        App.localization.localize("logout.headline"),
                        App.localization.localize("general.cancel"),
                        0,

                        App.localization.localize("logout.button_logout_activated_account"),
                        15,

                        App.localization.localize("logout.button_logout_all_activated_accounts"),
                        16, null, null, null, null, null, null)
                } else {

                    // With no activated accounts, the plain confirm dialog pairs its logout button
                    // with 16, the same id as the all-accounts button above, and pairs cancel with
                    // 0.
                    vm.showAlertWithOkCancel(
                        App.localization.localize("logout.screen_title"),
                        App.localization.localize("logout.headline"),
                        App.localization.localize("logout.button_logout"),
                        App.localization.localize("general.cancel"),
                        16,
                        0,
                        null
                    )


                }

            }

        }
    }
}
