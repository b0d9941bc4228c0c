/*
 * Unregisters push messages through a PushRepositoryImpl obtained from Koin.
 */
package om.vodafone.mva.ui.common.utils

import vodafone.mva.data.repository.PushRepositoryImpl
import org.koin.core.component.inject

suspend fun UtilsLogin.UtilsLoginClass.unegisterPushMessages() {
    // The lazy delegate resolves the repository on first use, in the next line.
    val pushRepository: PushRepositoryImpl by inject()
    pushRepository.pushUnregister()
}
