/*
 * On an exception, logs it with Timber and then submits the entered phone number again through
 * sendNumber.
 */
package om.vodafone.mva.ui.login.unabletologin

import timber.log.Timber

class ErrorRetryHandler(private val it: LoginUnableToLoginFragment) : Function1<Exception, Unit> {
    override fun invoke(e: Exception) {
        Timber.e(e)

        LoginUnableToLoginFragment.sendNumber(it)
    }
}
