package om.vodafone.mva.ui.envswitch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine body that runs saveEnvironmentCoroutine, as the environment switch's save confirmation does.
 */
public final class SaveEnvironmentCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public SaveEnvironmentCoroutine(Continuation<?> completion) {
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return SaveEnvironmentCoroutineKt.saveEnvironmentCoroutine(continuation);
    }
}
