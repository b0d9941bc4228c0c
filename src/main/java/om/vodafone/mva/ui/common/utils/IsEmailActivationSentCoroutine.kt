/*
 * Returns whatever the auth repository's isOnboarded check yields, as an untyped value.
 */
package om.vodafone.mva.ui.common.utils

import om.vodafone.mva.App

suspend fun isEmailActivationSent(): Any? {
    return App.instance.authRepository.isOnboarded()
}
