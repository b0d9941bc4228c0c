/*
 * Forces the lazy repository and hands the possibly null token to resetPassword.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.repository.PasswordRepository

internal suspend fun tokenObserverCoroutine(token: String?, tokenRepository: Lazy<PasswordRepository>) {
    App.instance.also { tokenRepository.value.resetPassword(token) }
}
