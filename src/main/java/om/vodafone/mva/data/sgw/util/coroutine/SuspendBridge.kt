/*
 * Suspends the caller until block's callback reports success or failure, then returns that result
 * or throws that error; the wait stays cancellable.
 */
package om.vodafone.mva.data.sgw.util.coroutine

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Bridges callback-style APIs into suspending calls.
 */
object SuspendBridge {

    suspend fun <T> awaitCallback(block: (ResultCallback<T>) -> Unit): T = suspendCancellableCoroutine { continuation ->
        block(object : ResultCallback<T> {
            // block should call only one of these, once: resuming twice throws
            // IllegalStateException.
            override fun onSuccess(result: T) {
                continuation.resume(result)
            }

            override fun onError(error: Throwable) {
                continuation.resumeWithException(error)
            }
        })
    }
}
