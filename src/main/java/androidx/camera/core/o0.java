/*
 * Takes images from the source's g() call and hands each one to the inherited c(). The callback
 * closes the image only when the future returned by c() fails. On success the image stays open,
 * and d() has nothing to release. The callback runs on the executor from c0.e().
 */
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class o0 extends n0 {
    @Override // androidx.camera.core.n0
    public p1 b(androidx.camera.core.impl.s0 source) {
        return source.g();
    }

    @Override // androidx.camera.core.n0
    public void d() {
    }

    @Override // androidx.camera.core.n0
    public void e(final p1 image) {
        com.google.common.util.concurrent.a future = c(image);
        androidx.camera.core.impl.utils.futures.f.d listener = new androidx.camera.core.impl.utils.futures.f.d<>(future, new androidx.camera.core.impl.utils.futures.c() {
            @Override // androidx.camera.core.impl.utils.futures.c
            public void a(Object result) {
            }

            @Override // androidx.camera.core.impl.utils.futures.c
            public void b(Throwable th) {
                image.close();
            }
        });
        Executor executor = com.google.android.gms.internal.mlkit_common.c0.e();
        future.i(listener, executor);
    }
}
