/*
 * Runs one of two deferred tasks, selected by the constructor's integer, and casts the three
 * captured objects to the types the chosen branch expects.
 */
package androidx.camera.camera2.internal;

import java.util.List;
import java.util.concurrent.Executor;

public final class d implements Runnable {
    // Selects which task run() performs.
    public final int m;
    public final Object n;
    public final Object o;
    public final Object p;

    public d(Object first, Object second, Object third, int type) {
        this.m = type;
        this.n = first;
        this.o = second;
        this.p = third;
    }

    @Override
    public final void run() {
        switch (this.m) {
            case 0: {
                u control = (u) this.n;
                Executor executor = (Executor) this.o;
                androidx.camera.core.impl.e callback = (androidx.camera.core.impl.e) this.p;
                // The callback goes into list a and into map b with its executor; registering the
                // same callback twice adds a second list entry but only replaces its executor in
                // the map.
                u.a callbacks = control.s;
                callbacks.a.add(callback);
                callbacks.b.put(callback, executor);
            } break;
            default: {
                androidx.room.p owner = (androidx.room.p) this.n;
                String str = (String) this.o;
                List list = (List) this.p;
                // Each captured value is passed to g0.k with its label before the SQL text and
                // argument list go to owner.m.a.
                kotlinx.coroutines.g0.k(owner, "this$0");
                kotlinx.coroutines.g0.k(str, "$sql");
                kotlinx.coroutines.g0.k(list, "$inputArguments");
                owner.m.a(str, list);
            } break;
        }
    }
}
