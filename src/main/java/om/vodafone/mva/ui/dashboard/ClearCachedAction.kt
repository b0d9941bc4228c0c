/*
 * Clears the cached response in app settings by setting it to null.
 */
package om.vodafone.mva.ui.dashboard

import om.vodafone.mva.App

object ClearCachedAction: () -> Unit {

    override fun invoke() {
        App.appSettings.cachedResponse.value = null
    }
}
