package om.vodafone.mva.ui.common.utils

import om.vodafone.mva.App

/**
 * Writes the customer's display name (from the user info just loaded) into the stored current
 * user account, so the account switcher shows it. With refreshAccounts the account lists in the
 * auth state are read again afterwards.
 */
class UpdateNameInUserAccountContinuation {
    suspend operator fun invoke(refreshAccounts: Boolean) {
        val name = UtilsLogin.getDisplayName()
        val account = App.instance.authRepository.getCurrentUserAccount() ?: return
        if (name.isNotEmpty() && account.name != name) {
            account.name = name
            App.instance.authRepository.updateUserAccount(account)
        }
        if (refreshAccounts) UtilsLogin.refreshUserAccounts()
    }
}
