/*
 * Suspends while handing the nullable flag to the auth repository's setMarketingConsent.
 */
package om.vodafone.mva.ui.common.utils

import om.vodafone.mva.App

internal suspend fun setEmailActivationSent(
    activationSent: Boolean?
) {
    App.instance.authRepository.setMarketingConsent(activationSent)
}
