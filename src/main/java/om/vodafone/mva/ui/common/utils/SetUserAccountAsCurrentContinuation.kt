/*
 * Saves the given account through the auth repository, then marks it current in the login helper
 * by its id.
 */
package om.vodafone.mva.ui.common.utils

import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.UserAccount

internal suspend fun setUserAccountAsCurrentInSgwObject(
    account : UserAccount
) {
    val repository = App.instance.authRepository
    repository.updateUserAccount(account)

    // A null id is passed on as an empty string.
    UtilsLogin.loginClass.setUserAccountAsCurrentInSgwObject(account.id ?: "")
}
