/*
 * Runs one of four deferred tasks, picked by the constructor's integer, on two captured objects
 * cast for that branch. The tasks are deactivating a camera use case, passing info to a listener,
 * cancelling a future depending on a work wrapper's state, and deleting a Firebase Messaging
 * token. Any type other than 0, 1 or 2 runs the token deletion.
 */
package androidx.camera.camera2.internal;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Objects;
import java.util.concurrent.Future;

public final class d0 implements Runnable {
    // Selects which task run() performs.
    public final int m;
    public final Object n;
    public final Object o_2;

    public d0(Object first, Object second, int type) {
        this.m = type;
        this.n = first;
        this.o_2 = second;
    }

    @Override
    public final void run() {
        switch (this.m) {
            case 0: {
                k0 cameraImpl = (k0) this.n;
                androidx.camera.core.s2 useCase = (androidx.camera.core.s2) this.o_2;
                Objects.requireNonNull(cameraImpl);
                cameraImpl.p("Use case " + useCase + " INACTIVE", null);
                // The entry is keyed by a value built from useCase.f() and the use case's hash
                // code, and A() is called only after that entry is updated.
                cameraImpl.m.f(useCase.f() + useCase.hashCode());
                cameraImpl.A();
            }
            break;
            case 1: {
                androidx.camera.core.r2.h listener = (androidx.camera.core.r2.h) this.n;
                androidx.camera.core.r2.g info = (androidx.camera.core.r2.g) this.o_2;
                ((androidx.camera.view.j) listener).a(info);
            } break;
            case 2: {
                androidx.work.impl.h0 workWrapper = (androidx.work.impl.h0) this.n;
                Future future = (com.google.common.util.concurrent.a) this.o_2;
                // The future is cancelled with interruption only when the wrapper's C.m state is
                // an a.c; in any other state it is left alone.
                if (workWrapper.C.m instanceof androidx.work.impl.utils.futures.a.c) {
                    future.cancel(true);
                }
            }
            break;
            default: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.n;
                com.google.android.gms.tasks.m taskSource = (com.google.android.gms.tasks.m) this.o_2;
                com.google.firebase.messaging.e0 store = FirebaseMessaging.n;
                Objects.requireNonNull(firebaseMessaging);
                try {
                    com.google.firebase.messaging.s rpc = firebaseMessaging.e_3;
                    Objects.requireNonNull(rpc);
                    // The delete request, carrying delete=1 and target "*", goes out first; if
                    // building it, sending it or o.a throws, the catch fails the task and the
                    // stored entry below is not removed.
                    Bundle bundle = new Bundle();
                    bundle.putString("delete", "1");
                    com.google.android.gms.tasks.o.a(rpc.a(rpc.c(com.google.firebase.messaging.v.b(rpc.a_4), "*",
                            bundle)));
                    com.google.firebase.messaging.e0 tokenStore = FirebaseMessaging.e(firebaseMessaging.d);
                    String subtype = firebaseMessaging.f();
                    String sender = com.google.firebase.messaging.v.b(firebaseMessaging.a_4);
                    // The entry is removed under the store's lock with commit(), which writes
                    // synchronously, so it is gone from the preferences before the task is
                    // completed with null.
                    synchronized (tokenStore) {
                        String prefKey = tokenStore.a(subtype, sender);
                        SharedPreferences.Editor edit = tokenStore.a_4.edit();
                        edit.remove(prefKey);
                        edit.commit();
                    }
                    taskSource.a.r(null);
                } catch (Exception exception) {
                    taskSource.a.q(exception);
                }
            } break;
        }
    }
}
