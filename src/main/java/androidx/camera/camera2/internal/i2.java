package androidx.camera.camera2.internal;

import android.content.Context;
import android.content.pm.PackageManager;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.g0;

/**
 * Runs one of several unrelated task bodies. m picks the case in run(), and n is the target
 * object, cast to the type that case expects. A mismatched index and object fails with
 * ClassCastException.
 */
public final class i2 implements Runnable {
    public final int m;
    public final Object n;

    public i2(Object obj, int i10) {
        this.m = i10;
        this.n = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        com.bribetra.dot.face.liveness.liveness.b position;
        int i10 = this.m;
        Object obj = this.n;
        // Each case is the body of a separate task, selected by the index given at construction.
        switch (i10) {
            case 0:
                k2 shutterCallbackHolder = (k2) obj;
                shutterCallbackHolder.r(shutterCallbackHolder);
                return;
            case 1:
                androidx.camera.core.p0 latestImageHolder = (androidx.camera.core.p0) obj;
                // Holding g makes clearing i and taking h one step, so a concurrent writer cannot
                // slip in an image between them.
                synchronized (latestImageHolder.g) {
                    latestImageHolder.i = null;
                    androidx.camera.core.p1 imageProxy = latestImageHolder.h;
                    if (imageProxy != null) {
                        // h is cleared before e is called, so the same image is handed on at most
                        // once.
                        latestImageHolder.h = null;
                        latestImageHolder.e(imageProxy);
                    }
                }
                return;
            case 2:
                q.a(obj);
                g0.k(null, "this$0");
                throw null;
            case 3:
                com.google.firebase.perf.transport.e eVar = (com.google.firebase.perf.transport.e) obj;
                com.google.firebase.e firebaseApp = eVar.p;
                firebaseApp.a();
                eVar.v_2 = firebaseApp.a;
                eVar.A = eVar.v_2.getPackageName();
                eVar.w = com.google.firebase.perf.config.b.e();
                Context context = eVar.v_2;
                com.google.firebase.perf.util.i iVar = new com.google.firebase.perf.util.i(100L, 1L, TimeUnit.MINUTES);
                eVar.x = new com.google.firebase.perf.transport.c(context, iVar, 500L);
                eVar.y = com.google.firebase.perf.application.a.d();
                Object aVar = com.google.firebase.perf.transport.a.d;
                com.google.firebase.inject.b<com.google.android.datatransport.g> provider = eVar.s;
                com.google.firebase.perf.config.b configResolver = eVar.w;
                Objects.requireNonNull(configResolver);
                com.google.firebase.perf.config.g previous = com.google.firebase.perf.config.g.a;
                com.google.firebase.perf.config.g logSourceConfig;
                // Creates the shared g instance lazily under the class lock, so concurrent callers
                // all get one instance.
                synchronized (com.google.firebase.perf.config.g.class) {
                    if (com.google.firebase.perf.config.g.a == null) {
                        com.google.firebase.perf.config.g.a = new com.google.firebase.perf.config.g();
                    }
                    logSourceConfig = com.google.firebase.perf.config.g.a;
                }
                Objects.requireNonNull(logSourceConfig);
                // Remote config value wins and is stored; otherwise the stored value, then the default.
                long longValue = configResolver.a_4.getRemoteConfigValueOrDefault("fpr_log_source", -1L).longValue();
                Map<Long, String> logSourceMap = com.google.firebase.perf.config.g.b;
                String logSource;
                // Only an id present in b with a non-null name is accepted and written back. The
                // -1 fallback takes this branch only if b maps it.
                if (logSourceMap.containsKey(longValue) && (logSource = logSourceMap.get(longValue)) != null) {
                    configResolver.c_3.f("com.google.firebase.perf.LogSourceName", logSource);
                } else {
                    com.google.firebase.perf.util.g<String> storedLogSource = configResolver.d(logSourceConfig);
                    if (storedLogSource.b()) {
                        logSource = storedLogSource.a();
                    } else {
                        logSource = "FIREPERF";
                    }
                }
                eVar.t = new com.google.firebase.perf.transport.a(provider, logSource);
                // A weak reference lets the registration in r avoid keeping E alive. Adding under
                // the lock on r keeps concurrent updates to it consistent.
                WeakReference weakReference = new WeakReference<>(com.google.firebase.perf.transport.e.E);
                com.google.firebase.perf.application.a aVar2 = eVar.y;
                synchronized (aVar2.r) {
                    aVar2.r.add(weakReference);
                }
                com.google.firebase.perf.v1.c.b S = com.google.firebase.perf.v1.c.S();
                eVar.z = S;
                com.google.firebase.e firebaseApp2 = eVar.p;
                firebaseApp2.a();
                String str = firebaseApp2.c_3.b;
                S.t();
                com.google.firebase.perf.v1.c.H(S.n_2, str);
                com.google.protobuf.r.a N = com.google.firebase.perf.v1.a.N();
                String str2 = eVar.A;
                N.t();
                com.google.firebase.perf.v1.a.H((com.google.firebase.perf.v1.a) N.n_2, str2);
                N.t();
                com.google.firebase.perf.v1.a.I((com.google.firebase.perf.v1.a) N.n_2, "20.3.2");
                Context context2 = eVar.v_2;
                // Version name falls back to the empty string when the package is not found or
                // versionName is null, so the field is never set to null.
                String str3 = "";
                try {
                    String str4 = context2.getPackageManager().getPackageInfo(context2.getPackageName(), 0).versionName;
                    if (str4 != null) {
                        str3 = str4;
                    }
                } catch (PackageManager.NameNotFoundException unused) {
                }
                N.t();
                com.google.firebase.perf.v1.a.J((com.google.firebase.perf.v1.a) N.n_2, str3);
                S.t();
                com.google.firebase.perf.v1.c.L(S.n_2, (com.google.firebase.perf.v1.a) N.q());
                // The flag is set before the queue is drained. Each item queued so far is then
                // passed to executor u, wrapped in an f0 task.
                eVar.o_2.set(true);
                while (!eVar.n.isEmpty()) {
                    com.google.firebase.perf.transport.b poll = eVar.n.poll();
                    // poll() can return null if another thread emptied the queue after the
                    // isEmpty() check. Such nulls are skipped.
                    if (poll != null) {
                        eVar.u.execute(new f0(eVar, poll, 8));
                    }
                }
                return;
            default:
                com.bribetra.dot.face.liveness.controller.c livenessController = ((com.bribetra.dot.face.liveness.eyegaze.c) obj).j;
                Objects.requireNonNull(livenessController);
                // Acts only in the two liveness states. Any other state leaves the controller
                // untouched.
                switch (livenessController.k) {
                    case READY_FOR_LIVENESS:
                    case LIVENESS_CHECK_RUNNING:
                        Integer num = livenessController.h;
                        // With no index h, or no entry for it in f, nothing is done and the
                        // timeout is not restarted.
                        if (num != null) {
                            position = livenessController.f.get(num);
                        } else {
                            position = null;
                        }
                        if (position != null) {
                            com.bribetra.dot.face.facecapture.face.i faceTracker2 = livenessController.g;
                            // Coordinates are truncated to int, e.g. 120.7 becomes 120.
                            com.bribetra.dot.face.liveness.a dotPosition = new com.bribetra.dot.face.liveness.a((int) position.a.f().x, (int) position.a.f().y);
                            // The position is forwarded only while s is set, but the timeout below
                            // is restarted either way.
                            if (faceTracker2.s) {
                                faceTracker2.v.execute(new com.bribetra.dot.face.facecapture.face.h(faceTracker2, dotPosition));
                            }
                            com.bribetra.dot.face.liveness.controller.b timeout = livenessController.j;
                            Objects.requireNonNull(timeout);
                            // Restarts the timeout: b takes the current wall-clock time and c is
                            // set.
                            timeout.b = System.currentTimeMillis();
                            timeout.c = true;
                            return;
                        }
                        return;
                    default:
                        return;
                }
        }
    }
}
