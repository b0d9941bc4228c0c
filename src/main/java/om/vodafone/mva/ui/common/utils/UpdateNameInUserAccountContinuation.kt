package om.vodafone.mva.ui.common.utils

import om.vodafone.mva.App

/**
 * Writes the customer's display name (from the user info just loaded) into the stored current
 * user account, so the account switcher shows it. With refreshAccounts the account lists in the
 * auth state are read again afterwards.
 */
class UpdateNameInUserAccountContinuation {
    suspend operator fun invoke(refreshAccounts: Boolean) {
        updateNameInUserAccount()
        if (refreshAccounts) UtilsLogin.refreshUserAccounts()
    }
}

internal suspend fun updateNameInUserAccount() {
    val loginData = App.appSettings.session.loginData

    // Сначала предпочитаемое имя, затем имя и фамилия, иначе activationId.
    val name = loginData?.preferredName?.takeIf { it.isNotEmpty() } ?: run {
        val nameSurname = loginData?.firstName?.takeIf { it.isNotEmpty() } ?: ""

        val surname = loginData?.lastName?.takeIf { it.isNotEmpty() } ?: ""

        if (nameSurname.isNotEmpty() || surname.isNotEmpty()) {
            // trim removes the joining space when one part is empty, for example "Ann " becomes
            // "Ann".
            val displayName = "$nameSurname $surname".trim()
            displayName
        } else {
            // Used only when both name parts are empty. A null activationId gives an empty string,
            // so name is never null.
            App.appSettings.session.activationId ?: ""
        }
    }
    val repository = App.instance.authRepository
    repository.setSessionId(name)
}
