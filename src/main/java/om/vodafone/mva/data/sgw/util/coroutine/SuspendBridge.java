package om.vodafone.mva.data.sgw.util.coroutine;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Bridges callback-style APIs into suspending calls.
 */
public final class SuspendBridge {

    public static final <T> Object awaitCallback(Function1<? super ResultCallback<T>, Unit> block, Continuation<? super T> continuation) {
        final CancellableContinuationImpl<T> cancellableContinuation = new CancellableContinuationImpl<T>(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuation.initCancellability();
        block.invoke(new ResultCallback<T>() {
            @Override
            public void onSuccess(T value) {
                cancellableContinuation.resumeWith(value);
            }

            @Override
            public void onError(Throwable error) {
                cancellableContinuation.resumeWith((T) ResultKt.createFailure(error));
            }
        });

        return cancellableContinuation.getResult();
    }
}
