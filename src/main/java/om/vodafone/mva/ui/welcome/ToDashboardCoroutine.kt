/*
 * Suspends while the app's auth repository turns dark mode off.
 */
package om.vodafone.mva.ui.welcome

import om.vodafone.mva.App

internal suspend fun toDashboardCoroutine() {
    val repository = App.instance.authRepository

    repository.setDarkMode(false)
} // -- toDashboardCoroutine
