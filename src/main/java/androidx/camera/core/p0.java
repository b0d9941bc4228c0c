/*
 * Keeps at most one wrapped image in flight and at most one pending image. While the inherited
 * flag e is set, an arrival with nothing in flight is wrapped in b, stored in i and passed to c().
 * Later arrivals fill or replace the pending slot h, or are closed. d() and e() touch h and i only
 * under lock g.
 */
package androidx.camera.core;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class p0 extends n0 {
    public b i;
    public final Executor f;
    public final Object g = new Object();
    public p1 h;

    public static class b extends g0 {
        /**
         * Held weakly so the wrapper alone doesn't keep the holder reachable.
         */
        public final WeakReference<p0> o;

        public b(p1 image, p0 holder) {
            super(image);
            this.o = new WeakReference<>(holder);
            a(new q0(this));
        }
    }

    public p0(Executor executor) {
        this.f = executor;
    }

    @Override // androidx.camera.core.n0
    public p1 b(androidx.camera.core.impl.s0 source) {
        return source.d();
    }

    @Override // androidx.camera.core.n0
    public void d() {
        synchronized (this.g) {
            p1 pending = this.h;
            if (pending != null) {
                pending.close();
                this.h = null;
            }
        }
    }

    // While an image is in flight, only the newest later arrival is kept as pending.
    @Override // androidx.camera.core.n0
    public void e(p1 image) {
        final b wrapped;
        synchronized (this.g) {
            // With e unset, every arrival is closed at once.
            if (!this.e) {
                image.close();
            } else {
                b current = this.i;
                if (current != null) {
                    // Newer means a larger b() from A(). With 100 in flight and 150 pending, an
                    // arrival of 200 closes 150 and keeps 200, while an arrival of 90 is closed.
                    if (image.A().b() > current.A().b()) {
                        p1 pending = this.h;
                        if (pending != null) {
                            pending.close();
                        }
                        this.h = image;
                    } else {
                        image.close();
                    }
                } else {
                    wrapped = new b(image, this);
                    this.i = wrapped;
                    com.google.common.util.concurrent.a future = c(wrapped);
                    androidx.camera.core.impl.utils.futures.c callback = new androidx.camera.core.impl.utils.futures.c() {
                        @Override // androidx.camera.core.impl.utils.futures.c
                        public void a(Object result) {
                        }

                        @Override // androidx.camera.core.impl.utils.futures.c
                        public void b(Throwable th) {
                            // Failure closes the wrapper b, not the raw image.
                            wrapped.close();
                        }
                    };
                    Executor executor = com.google.android.gms.internal.mlkit_common.c0.e();
                    future.i(new androidx.camera.core.impl.utils.futures.f.d<>(future, callback), executor);
                }
            }
        }
    }
}
