/*
 * Runnable whose job is chosen by m, with its two operands held in n and o. Job 0 releases a k0
 * camera: it makes sure camera.z holds a release future, sets state 7 and acts according to the
 * state it found, then ties that future to the completer in o. Job 2 runs the command in n and
 * reports either success or the thrown exception to the completer in o.
 */
package androidx.camera.camera2.internal;

import com.google.android.gms.internal.mlkit_vision_barcode.yb;
import com.google.firebase.concurrent.k$a;

public final class g0 implements Runnable {
    public final int m;
    public final Object n;
    public final Object o;

    public g0(Object first, Object second, int type) {
        this.m = type;
        this.n = first;
        this.o = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.m) {
            case 0: {
                k0 camera = (k0) this.n;
                androidx.concurrent.futures.b.a completer = (androidx.concurrent.futures.b.a) this.o;
                com.google.common.util.concurrent.a<Void> releaseFuture = camera.z;
                // The release future is built only on the first release call, so later calls reuse
                // camera.z; a camera whose state p is already 8 gets its future from f.d(null)
                // instead of a new b0 task.
                if (releaseFuture == null) {
                    if (camera.p != 8) {
                        camera.z = androidx.concurrent.futures.b.a(new b0(camera, 0));
                    } else {
                        camera.z = androidx.camera.core.impl.utils.futures.f.d(null);
                    }
                }
                com.google.common.util.concurrent.a future = camera.z;
                switch (k0$c.a[m0.d(camera.p)]) {
                    case 1:
                    case 6:
                        boolean noSession = true;
                        if (camera.u_2 != null) {
                            noSession = false;
                        }
                        yb.q(noSession, null);
                        camera.y(7);
                        yb.q(camera.s(), null);
                        camera.q();
                        break;
                    case 2:
                    case 4:
                    case 5:
                    case 7:
                        boolean ready = camera.s.a();
                        camera.y(7);
                        if (ready) {
                            yb.q(camera.s(), null);
                            camera.q();
                        }
                        break;
                    case 3:
                        camera.y(7);
                        camera.n(false);
                        break;
                    default:
                        camera.p("release() ignored due to being in state: " + l0.c(camera.p), null);
                        break;
                }
                // Runs after every branch, including the ignored-state one, so the completer
                // follows the camera's release future whichever branch ran.
                androidx.camera.core.impl.utils.futures.f.f(future, completer);
                return;
            }
            case 1: {
                Runnable command = (Runnable) this.n;
                q.a(this.o);
                kotlinx.coroutines.g0.k(command, "$command");
                kotlinx.coroutines.g0.k(null, "this$0");
                throw null;
            }
            default: {
                Runnable command = (Runnable) this.n;
                com.google.firebase.concurrent.k.b completer = (com.google.firebase.concurrent.k.b) this.o;
                // Only Exception is caught, so an Error from the command escapes run and neither
                // completion call is made.
                try {
                    command.run();
                    ((k$a) completer).this$0.s(null);
                } catch (Exception e) {
                    ((k$a) completer).this$0.t(e);
                }
                return;
            }
        }
    }
}
