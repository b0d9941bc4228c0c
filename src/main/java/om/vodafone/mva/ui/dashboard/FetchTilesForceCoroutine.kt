/*
 * A suspend function that turns notifications on through the auth repository, so it must be called
 * from a coroutine.
 */
package om.vodafone.mva.ui.dashboard

import om.vodafone.mva.App

suspend fun asynchronousRequestForce() {
    App.instance.authRepository.setNotificationsEnabled(true)
}
