/*
 * Packs several deferred tasks into one Runnable. The constructor stores two objects and a kind,
 * and run casts both objects according to the kind. The kinds forward a state to a transition
 * holder, release a finished surface request, pass a runnable to a lifecycle dispatcher, complete
 * a task from a Firebase messaging call, collect a performance gauge, and deinitialize face
 * processing.
 */
package androidx.camera.camera2.internal;

import com.google.firebase.messaging.FirebaseMessaging;
import com.bribetra.dot.face.DotFace;

import java.util.Objects;

import kotlinx.coroutines.g0;

// Shared runnable; m selects which body runs for the objects held in n and o.
public final class j2 implements Runnable {

    /**
     * Kinds 0 to 4 have their own cases; any other value runs face deinitialization.
     */
    public final int m;
    public final Object n;
    public final Object o;

    public j2(Object first, Object second, int kind) {
        this.m = kind;
        this.n = first;
        this.o = second;
    }

    @Override
    public final void run() {
        switch (m) {

            case 0: {
                k2 transitions = (k2) n;
                f2 state = (f2) o;

                transitions.f_3.r(state);
                return;
            }

            // h and g are cleared only if the finished request is still the active one, so a newer
            // request set in the meantime stays. Callback l runs once and is then nulled.
            case 1: {
                androidx.camera.view.x consumer = (androidx.camera.view.x) n;
                androidx.camera.core.r2 surfaceRequest = (androidx.camera.core.r2) o;

                androidx.camera.core.r2 active = consumer.h;

                if (active != null && active == surfaceRequest) {
                    consumer.h = null;
                    consumer.g = null;
                }

                androidx.camera.view.l.a callback = consumer.l;
                if (callback != null) {
                    ((androidx.camera.view.k) callback).a();
                    consumer.l = null;
                }
                return;
            }

            case 2: {
                androidx.lifecycle.d dispatcher = (androidx.lifecycle.d) n;
                Runnable block = (Runnable) o;

                g0.k(dispatcher, "this$0");
                g0.k(block, "$runnable");

                dispatcher.c(block);
                return;
            }

            case 3: {
                FirebaseMessaging messaging = (FirebaseMessaging) n;
                com.google.android.gms.tasks.m completionSource = (com.google.android.gms.tasks.m) o;

                com.google.firebase.messaging.e0 dispatcher = FirebaseMessaging.n;
                Objects.requireNonNull(messaging);

                // On success the task result is set to null. Any Exception becomes the task's
                // failure instead of escaping run.
                try {
                    messaging.b.b(com.google.firebase.messaging.v.b(messaging.a_4), "FCM");
                    completionSource.a.r(null);
                } catch (Exception ex) {
                    completionSource.a.q(ex);
                }
                return;
            }

            case 4: {
                com.google.firebase.perf.session.gauges.a manager =
                        (com.google.firebase.perf.session.gauges.a) n;
                com.google.firebase.perf.util.l timer = (com.google.firebase.perf.util.l) o;

                com.google.firebase.perf.logging.a logger = com.google.firebase.perf.session.gauges.a.g;

                com.google.firebase.perf.v1.e perfTrace = manager.b(timer);
                // A null result from manager.b is skipped rather than added to a_4.
                if (perfTrace != null) {
                    manager.a_4.add(perfTrace);
                }
                return;
            }

            default: {
                DotFace face = (DotFace) n;
                DotFace.DeinitializationListener callback =
                        (DotFace.DeinitializationListener) o;

                DotFace.a(face, callback);
            }
        }
    }
}
