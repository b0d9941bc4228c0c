package com.evnorix.android.zenpush.fcm.utils;

import androidx.camera.camera2.internal.compat.quirk.e;

import com.google.android.gms.tasks.f;
import com.google.android.gms.tasks.l;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.d;

import kotlinx.coroutines.g0;
import kotlinx.coroutines.i;
import kotlinx.coroutines.j;

public final class TasksKt {
    /**
     * Finished tasks are resolved at once without suspending; otherwise a completion listener
     * resumes the continuation.
     */
    public static final <T> Object await(final l<T> task, d<? super T> continuation) {
        i cancellable;
        if (task.m()) {
            Exception exception = task.i();
            if (exception != null) {
                // Rethrown unwrapped, so callers see the original exception type, checked or not.
                throw TasksKt.<RuntimeException>sneakyThrow(exception);
            }
            if (!task.l()) {
                T result = task.j();
                if (result != null) {
                    return result;
                }
                // A null result is never returned; it raises IllegalArgumentException instead.
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            throw new CancellationException("Task " + task + " was cancelled normally.");
        }
        cancellable = new j(androidx.browser.customtabs.a.q(continuation), 1);
        final i impl = cancellable;
        j continuationImpl = (j) impl;
        continuationImpl.v();
        task.b(new f() {
            @Override
            public final void onComplete(l it) {
                g0.k(it, "it");
                Exception error = task.i();
                if (error == null) {
                    if (task.l()) {
                        i.a.a(impl, null, 1, null);
                    } else {
                        d resumed = impl;
                        T value = task.j();
                        if (value == null) {
                            throw new IllegalArgumentException("Required value was null.".toString());
                        }
                        resumed.g(value);
                    }
                } else {
                    // Errors resume the continuation rather than being thrown inside the listener.
                    impl.g(e.i(error));
                }
            }
        });
        return continuationImpl.u();
    }

    // Rethrows a checked exception without declaring it.
    private static <X extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws X {
        throw (X) thrown;
    }
}
