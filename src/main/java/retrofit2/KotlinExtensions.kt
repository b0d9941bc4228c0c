package retrofit2

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.q0

// Suspends, then resumes the caller with the exception from a dispatched task
internal suspend fun suspendAndThrow(exception: Exception) {
  // The exception is delivered by resuming rather than thrown directly, so it reaches the caller
  // only after a real suspension.
  return suspendCoroutineUninterceptedOrReturn { continuation ->
    q0.a.S0(continuation.context, Runnable {
      // intercepted() resumes through the context's dispatcher.
      continuation.intercepted().resumeWithException(exception)
    })
    // The caller stays suspended until the runnable resumes it.
    COROUTINE_SUSPENDED
  }
}
