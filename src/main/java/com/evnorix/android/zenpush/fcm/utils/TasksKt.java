/*
 * Suspends a coroutine until a Play Services Task finishes: a value resumes the caller, an
 * exception is rethrown or resumed as a failure, and cancellation cancels. A task that has already
 * completed is settled at once; otherwise a cancellable continuation is resumed from a completion
 * listener.
 */
package com.evnorix.android.zenpush.fcm.utils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.g0;

public final class TasksKt {
    public static final <T> Object await(final Task<T> task, Continuation<? super T> continuation) {
        CancellableContinuation cancellable;
        if (task.isComplete()) {
            // Order matters: the exception is checked first, then cancellation, then the result,
            // and a null result counts as an error.
            Exception exception = task.getException();
            if (exception != null) {
                throw TasksKt.<RuntimeException>sneakyThrow(exception);
            }
            if (!task.isCanceled()) {
                T result = task.getResult();
                if (result != null) {
                    return result;
                }
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            throw new CancellationException("Task " + task + " was cancelled normally.");
        }
        cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted((Continuation) continuation), 1);
        final CancellableContinuation impl = cancellable;
        CancellableContinuationImpl continuationImpl = (CancellableContinuationImpl) impl;
        // Ties the continuation to the caller's job so that cancelling the caller ends the wait.
        continuationImpl.initCancellability();
        task.addOnCompleteListener(new OnCompleteListener() {
            @Override
            public final void onComplete(Task it) {
                g0.k(it, "it");
                Exception error = task.getException();
                if (error == null) {
                    if (task.isCanceled()) {
                        impl.cancel(null);
                    } else {
                        Continuation resumed = impl;
                        T value = task.getResult();
                        if (value == null) {
                            throw new IllegalArgumentException("Required value was null.".toString());
                        }
                        // Passing a raw value to resumeWith is how Kotlin encodes a successful
                        // Result.
                        resumed.resumeWith(value);
                    }
                } else {
                    impl.resumeWith(ResultKt.createFailure(error));
                }
            }
        });
        // Returns the suspension marker unless the listener has already resumed, in which case the
        // value or failure comes back directly.
        return continuationImpl.getResult();
    }

    // Rethrows a checked exception without declaring it.
    private static <X extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws X {
        // Generic erasure makes the cast a no-op, so the original throwable escapes; the
        // RuntimeException return type only lets callers write throw.
        throw (X) thrown;
    }
}
