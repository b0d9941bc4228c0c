/*
 * Saves the current session's activationId through authRepository as the session id.
 */
package om.vodafone.mva.ui.common.utils

import om.vodafone.mva.App

suspend fun saveActivationId() {
    App.instance3.authRepository.saveSessionId(App.appSettings.session.activationId)
}
