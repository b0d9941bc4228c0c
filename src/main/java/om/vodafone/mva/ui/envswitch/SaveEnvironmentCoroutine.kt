/*
 * Stores the custom environment, possibly null, as the default.
 */
package om.vodafone.mva.ui.envswitch

import om.vodafone.mva.App

suspend fun saveEnvironmentCoroutine() {
    App.instance.authRepository
        .setDefaultEnvironment(App.appSettings.environmentState.customEnvironment)
}
