/*
 * Runs each task immediately on the thread that calls execute, with no queuing.
 */
package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.Executor;

public final class a implements Executor
{
    public static volatile a m;

    @Override
    public void execute(final Runnable runnable) {
        runnable.run();
    }
}
