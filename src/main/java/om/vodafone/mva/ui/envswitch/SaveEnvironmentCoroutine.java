package om.vodafone.mva.ui.envswitch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body launched by the environment switch save button: runs saveEnvironmentCoroutine.
 */
public final class SaveEnvironmentCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public SaveEnvironmentCoroutine(Continuation<?> completion) {
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return SaveEnvironmentCoroutineKt.saveEnvironmentCoroutine(continuation);
    }
}
