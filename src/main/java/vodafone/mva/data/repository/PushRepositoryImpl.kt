/*
 * Registers and unregisters this device for push notifications through the zenpush SDK,
 * authenticating with the ID token from the stored auth state, or an empty string when there is
 * none. resetPassword performs the device registration and pushUnregister the removal. Every
 * failure is raised through getOrThrow, caught and logged, and never reaches the caller.
 */
package vodafone.mva.data.repository

import com.evnorix.android.zenpush.sdk.RegisterDeviceCoroutine
import com.evnorix.android.zenpush.sdk.unregisterDevice
import com.evnorix.android.zenpush.fcm.FirebasePushManager
import com.evnorix.android.zenpush.model.PushResult
import com.evnorix.android.zenpush.sdk.authenticator.BearerAuthenticator
import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.PasswordRepository
import org.koin.core.component.KoinComponent
import timber.log.Timber

class PushRepositoryImpl: PasswordRepository, KoinComponent  {

    override suspend fun resetPassword(token: String?) {
        val acceso = App.appSettings.zenAuthState.accessToken?.idToken ?: ""
        val authenticator = BearerAuthenticator(acceso)
        try {
            // Without a given token, the current Firebase token is registered
            val tkN = token ?: (FirebasePushManager.instance.value
                .registerFirebase())
                .getOrThrow()
            // The register object is invoked directly; getOrThrow below turns a failed PushResult
            // into an exception for the catch.
            val registerResult: PushResult<Unit> =
                RegisterDeviceCoroutine(App.pushManager, authenticator, tkN)()
            registerResult.getOrThrow()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    suspend fun pushUnregister(){
        val acceso = App.appSettings.zenAuthState.accessToken?.idToken ?: ""
        val authenticator = BearerAuthenticator(acceso)
        try {
            val result: PushResult<Unit> = App.pushManager.unregisterDevice(authenticator)
            result.getOrThrow()
            // Firebase is unregistered only after server-side unregistration succeeds, since a
            // throw from the line above skips this step.
            FirebasePushManager.instance.value.unregisterFirebase().getOrThrow()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

}
