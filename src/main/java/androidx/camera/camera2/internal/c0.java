/*
 * Runs one of several small deferred tasks, chosen by the integer passed to the constructor, on
 * two captured objects that run() casts to the types the chosen branch expects. Type 0 releases a
 * Surface and then its SurfaceTexture. Types 1 and 2 hand one captured object to a call on the
 * other. Type 3 settles a work future, and any other value registers a provider with a shared
 * target.
 */
package androidx.camera.camera2.internal;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.g2$b;

public final class c0 implements Runnable {
    // Selects which task run() performs.
    public final int m;
    public final Object n;
    public final Object o;

    public c0(Object first, Object second, int type) {
        this.m = type;
        this.n = first;
        this.o = second;
    }

    @Override
    public final void run() {
        switch (this.m) {
            case 0: {
                Surface surface = (Surface) this.n;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.o;
                surface.release();
                surfaceTexture.release();
            }
            break;
            case 1:
                ((androidx.camera.camera2.interop.c) this.n).b((androidx.concurrent.futures.b.a) this.o);
                return;
            case 2: {
                g2$b callback = (g2$b) this.n;
                ((androidx.camera.core.impl.s0.a) this.o).a(callback.this$0);
            }
            break;
            case 3: {
                androidx.work.impl.utils.v workRunnable = (androidx.work.impl.utils.v) this.n;
                androidx.work.impl.utils.futures.c future = (androidx.work.impl.utils.futures.c) this.o;
                // If the state held in workRunnable.m is an a.c, the future is cancelled with
                // interruption allowed; otherwise it is given the value that workRunnable.p.a()
                // returns.
                if (!(workRunnable.m.m instanceof androidx.work.impl.utils.futures.a.c)) {
                    future.l(workRunnable.p.a());
                } else {
                    future.cancel(true);
                }
            }
            break;
            default: {
                com.google.firebase.components.s target = (com.google.firebase.components.s) this.n;
                com.google.firebase.inject.b provider = (com.google.firebase.inject.b) this.o;
                // The lock keeps the null check and the add together; while target.b is null the
                // provider itself is queued in target.a, and get() is called only once target.b
                // exists.
                synchronized (target) {
                    if (target.b == null) {
                        target.a.add(provider);
                    } else {
                        target.b.add(provider.get());
                    }
                }
            }
            break;
        }
    }
}
