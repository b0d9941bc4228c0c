/*
 * Calls clearSession on the login helper's authRepository for the given account id.
 */
package om.vodafone.mva.ui.common.utils

suspend fun UtilsLogin.UtilsLoginClass.setUserAccountAsCurrentInSgwObject(accountId: String) {
    authRepository.clearSession(accountId)
}
