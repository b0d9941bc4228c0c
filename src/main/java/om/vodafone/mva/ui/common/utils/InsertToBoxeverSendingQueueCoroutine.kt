/*
 * A suspending callable that saves the app settings' current event list through the auth
 * repository.
 */
package om.vodafone.mva.ui.common.utils

import om.vodafone.mva.App

class InsertToBoxeverSendingQueueCoroutine() {

    suspend operator fun invoke() =
        App.instance.authRepository.saveBoxeverEvents(App.appSettings.boxever.events)

}
