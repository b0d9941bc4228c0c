/*
 * Wraps Firebase Cloud Messaging token fetch and token deletion as suspend calls that run on the
 * default dispatcher. Any error thrown along the way is returned as a PushResult failure instead
 * of being propagated. The companion object offers a shared instance that is created lazily.
 */
package com.evnorix.android.zenpush.fcm

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import com.evnorix.android.zenpush.model.PushResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FirebasePushManager {

    private val dispatcher: CoroutineDispatcher = Dispatchers.Default

    suspend fun registerFirebase(): PushResult<String> = withContext(dispatcher) {
        val messaging = FirebaseMessaging.getInstance()
        try {
            // The token task is awaited inside the try block, so an error from the task comes back
            // as Failure and is not thrown.
            val token = messaging.token
            PushResult.Success(token.await())
        } catch (e: Throwable) {
            PushResult.Failure<String>(e)
        }
    }

    suspend fun unregisterFirebase(): PushResult<Unit> = withContext(dispatcher) {
        val messaging = FirebaseMessaging.getInstance()
        try {
            messaging.deleteToken().await()
            PushResult.Success(Unit)
        } catch (e: Throwable) {
            PushResult.Failure<Unit>(e)
        }
    }

    companion object {
        val instance: Lazy<FirebasePushManager> = lazy { FirebasePushManager() }
    }
}
