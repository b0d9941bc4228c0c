/*
 * Runs a deferred two-operand action chosen by m: forwarding a list or completer to a camera
 * object, failing a capture request whose use case has no valid camera, asking the transport
 * runtime to send for the crash sender's transport context at highest priority and then releasing
 * a latch, or building an app start metric and handing it to the performance transport's executor.
 */
package androidx.camera.camera2.internal;

import android.database.SQLException;

import androidx.camera.core.f1$c;

import com.google.firebase.perf.metrics.AppStartTrace;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

/**
 * Runs one of several two-argument actions, selected by {@code m}.
 */
public final class o implements Runnable {
    /**
     * 0 to 3 pick their own case; any other value runs the app start branch.
     */
    public final int m;
    public final Object n;
    public final Object o;

    public o(Object first, Object second, int action) {
        this.m = action;
        this.n = first;
        this.o = second;
    }

    @Override
    public final void run() {
        switch (this.m) {
            case 0:
                ((u) this.n).u((List) this.o);
                return;
            case 1:
                ((androidx.camera.camera2.interop.c) this.n).b((androidx.concurrent.futures.b.a) this.o);
                return;
            case 2:
                androidx.camera.core.f1 useCase = (androidx.camera.core.f1) this.n;
                androidx.camera.core.f1.m request = (androidx.camera.core.f1.m) this.o;
                androidx.camera.core.f1.i defaultConfig = androidx.camera.core.f1.H;
                Objects.requireNonNull(useCase);
                // Error code 4, with the use case's toString() embedded in the message; the error
                // goes to the request's val$d callback.
                androidx.camera.core.n1 error = new androidx.camera.core.n1(4,
                        "Not bound to a valid Camera [" + useCase + "]", null);
                ((f1$c) request).val$d.b(error);
                return;
            case 3:
                com.google.firebase.crashlytics.internal.send.c sender = (com.google.firebase.crashlytics.internal.send.c) this.n;
                CountDownLatch countDownLatch = (CountDownLatch) this.o;
                Objects.requireNonNull(sender);
                try {
                    com.google.android.datatransport.f<com.google.firebase.crashlytics.internal.model.b0> transport = sender.h;
                    com.google.android.datatransport.d priority = com.google.android.datatransport.d.HIGHEST;
                    // Only the runtime.v implementation exposes the context needed here; any other
                    // transport is just logged and nothing is sent.
                    if (transport instanceof com.google.android.datatransport.runtime.v) {
                        com.google.android.datatransport.runtime.s transportContext = ((com.google.android.datatransport.runtime.v) transport).a
                                .e(priority);
                        com.google.android.datatransport.runtime.x.a().d.a(transportContext, 1);
                    } else {
                        com.google.android.datatransport.runtime.logging.a.f("ForcedSender",
                                "Expected instance of `TransportImpl`, got `%s`.", transport);
                    }
                } catch (SQLException ignored) {
                }
                // Counted down after a send request, a logged mismatch or a swallowed
                // SQLException, so a thread waiting on the latch is released in each of those
                // cases.
                countDownLatch.countDown();
                return;
            default:
                AppStartTrace appStartTrace = (AppStartTrace) this.n;
                com.google.protobuf.r.a builder = (com.google.firebase.perf.v1.m.b) this.o;
                com.google.firebase.perf.transport.e transportManager = appStartTrace.n;
                com.google.firebase.perf.v1.m metric = (com.google.firebase.perf.v1.m) builder.q();
                com.google.firebase.perf.v1.d appState = com.google.firebase.perf.v1.d.FOREGROUND_BACKGROUND;
                // The send is posted to transportManager.u rather than done here, tagged
                // FOREGROUND_BACKGROUND with selector 1.
                transportManager.u.execute(new androidx.room.n(transportManager, metric, appState, 1));
                return;
        }
    }
}
