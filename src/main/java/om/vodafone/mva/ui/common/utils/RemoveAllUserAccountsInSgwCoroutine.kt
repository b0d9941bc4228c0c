/*
 * Removes the first stored account again and again until authRepository returns an empty account
 * list.
 */
package om.vodafone.mva.ui.common.utils

import om.vodafone.mva.App

suspend fun UtilsLogin.UtilsLoginClass.removeAllUserAccounstInSgwObject() {
    while (App.instance.authRepository.getUserAccounts().isNotEmpty()) {
        removeFirstAccount()
    }
}
