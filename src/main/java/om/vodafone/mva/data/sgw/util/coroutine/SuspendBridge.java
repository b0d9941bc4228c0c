package om.vodafone.mva.data.sgw.util.coroutine;

import androidx.camera.camera2.internal.compat.quirk.e;

import kotlin.coroutines.d;
import kotlin.m;

import kotlinx.coroutines.j;

/**
 * Bridges callback-style APIs into suspending calls.
 */
public final class SuspendBridge {

    public static final <T> Object awaitCallback(kotlin.jvm.functions.l<? super ResultCallback<T>, m> block, d<? super T> continuation) {
        final j<T> cancellableContinuation = new j<T>(androidx.browser.customtabs.a.q(continuation), 1);
        cancellableContinuation.v();
        block.j(new ResultCallback<T>() {
            @Override
            public void onSuccess(T value) {
                cancellableContinuation.g(value);
            }

            @Override
            public void onError(Throwable error) {
                cancellableContinuation.g((T) e.i(error));
            }
        });

        return cancellableContinuation.u();
    }
}
