/*
 * Adapts a no-argument callback to a Play services task completion listener, calling it each time
 * onComplete fires.
 */
package om.vodafone.mva.ui.common.utils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;

public final class TaskCompleteListener<T> implements OnCompleteListener<T>{
    @NotNull
    public final Function0 onComplete;

    public TaskCompleteListener(@NotNull Function0 onComplete) {
        this.onComplete = onComplete;
    }

    @Override
    public final void onComplete(@NotNull Task<T> task) {
        // The task is never read, so success, failure and cancellation all lead to the same call.
        this.onComplete.invoke();
    }
}
