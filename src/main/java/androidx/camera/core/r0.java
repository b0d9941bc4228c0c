/*
 * Runs one of four tasks chosen by m_2, with n cast to that task's target. 0 calls b() on an l2, 1
 * cancels a future with interruption allowed, and 2 records app-start draw metrics on an
 * AppStartTrace. Any other value invokes a Kotlin function.
 */
package androidx.camera.core;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.protobuf.r;

import java.util.Objects;

import om.vodafone.mva.ui.common.utils.UtilsUI;

public final class r0 implements Runnable {
    // selects which task run() performs
    public final int m_2;
    public final Object n;

    public r0(Object obj, int kind) {
        this.m_2 = kind;
        this.n = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.m_2) {
            case 0:
                ((l2) this.n).b();
                return;
            case 1:
                ((com.google.common.util.concurrent.a) this.n).cancel(true);
                return;
            case 2:
                AppStartTrace trace = (AppStartTrace) this.n;
                // C is set just below before anything else, so only the first run per trace
                // records metrics and later runs return at once.
                if (trace.C == null) {
                    Objects.requireNonNull(trace.o);
                    trace.C = new com.google.firebase.perf.util.l();
                    // Each metric is built the same way: a name, then n().m and n().c() of an end
                    // point through x() and y(), then it is appended into q.
                    r.a traceBuilder = trace.q;
                    com.google.firebase.perf.v1.m.b onDrawBuilder = com.google.firebase.perf.v1.m.a0();
                    onDrawBuilder.t();
                    com.google.firebase.perf.v1.m.H(onDrawBuilder.n_2, "_experiment_onDrawFoQ");
                    onDrawBuilder.x(trace.n().m);
                    onDrawBuilder.y(trace.n().c(trace.C));
                    com.google.firebase.perf.v1.m onDrawMetric = onDrawBuilder.q();
                    traceBuilder.t();
                    com.google.firebase.perf.v1.m.J((com.google.firebase.perf.v1.m) traceBuilder.n_2, onDrawMetric);
                    // The second metric, with m() as its end point, is added only when t is
                    // non-null.
                    if (trace.t != null) {
                        r.a classLoadTraceBuilder = trace.q;
                        com.google.firebase.perf.v1.m.b classLoadBuilder = com.google.firebase.perf.v1.m.a0();
                        classLoadBuilder.t();
                        com.google.firebase.perf.v1.m.H(classLoadBuilder.n_2, "_experiment_procStart_to_classLoad");
                        classLoadBuilder.x(trace.n().m);
                        classLoadBuilder.y(trace.n().c(trace.m()));
                        com.google.firebase.perf.v1.m classLoadMetric = classLoadBuilder.q();
                        classLoadTraceBuilder.t();
                        com.google.firebase.perf.v1.m.J((com.google.firebase.perf.v1.m) classLoadTraceBuilder.n_2, classLoadMetric);
                    }
                    r.a attributeBuilder = trace.q;
                    // H is stored as the string attribute systemDeterminedForeground, and F under
                    // onDrawCount.
                    String foreground = trace.H ? "true" : "false";
                    Objects.requireNonNull(attributeBuilder);
                    attributeBuilder.t();
                    ((com.google.protobuf.f0) com.google.firebase.perf.v1.m.L((com.google.firebase.perf.v1.m) attributeBuilder.n_2)).put("systemDeterminedForeground", foreground);
                    trace.q.w("onDrawCount", trace.F);
                    r.a sessionBuilder = trace.q;
                    // The session from D is attached last, just before q goes to p().
                    com.google.firebase.perf.v1.k session = trace.D.a();
                    sessionBuilder.t();
                    com.google.firebase.perf.v1.m.M((com.google.firebase.perf.v1.m) sessionBuilder.n_2, session);
                    trace.p(trace.q);
                    return;
                }
                return;
            default:
                // Reached for every m_2 other than 0 to 2.
                kotlin.jvm.functions.a tmp0 = (kotlin.jvm.functions.a) this.n;
                UtilsUI utilsUI = UtilsUI.instance;
                kotlinx.coroutines.g0.k(tmp0, "$tmp0");
                tmp0.invoke();
                return;
        }
    }
}
