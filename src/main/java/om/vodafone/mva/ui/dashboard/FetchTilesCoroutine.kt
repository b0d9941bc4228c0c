/*
 * A suspend function that turns notifications off through the auth repository, so it must be
 * called from a coroutine.
 */
package om.vodafone.mva.ui.dashboard

import om.vodafone.mva.App

suspend fun asynchronousRequest() {
    App.instance.authRepository.setNotificationsEnabled(false)
}
