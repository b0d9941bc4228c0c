package androidx.camera.camera2.internal;

import android.widget.TextView;

import com.google.firebase.perf.metrics.AppStartTrace;

import java.util.Objects;

import om.vodafone.mva.ui.onboarding.simdelivery.PoiListAdapter;

/**
 * Runs one of several single-argument actions, selected by {@code m}.
 */
public final class o2 implements Runnable {
    public final int m;
    public final Object n;

    public o2(Object target, int action) {
        this.m = action;
        this.n = target;
    }

    @Override
    public final void run() {
        switch (this.m) {
            case 0:
                q2.x((q2) this.n);
                return;
            case 1:
                androidx.work.impl.background.systemalarm.d.b((androidx.work.impl.background.systemalarm.d) this.n);
                return;
            case 2:
                AppStartTrace appStartTrace = (AppStartTrace) this.n;
                // Only the first run with A unset records and sends the metric; later runs do
                // nothing.
                if (appStartTrace.A == null) {
                    Objects.requireNonNull(appStartTrace.o);
                    // A must be set before the builder calls below, since y reads it through
                    // n().c(A).
                    appStartTrace.A = new com.google.firebase.perf.util.l();
                    com.google.firebase.perf.v1.m.b builder = appStartTrace.q;
                    builder.x(appStartTrace.n().m);
                    builder.y(appStartTrace.n().c(appStartTrace.A));
                    // p receives the same builder q that was just filled in.
                    appStartTrace.p(appStartTrace.q);
                    return;
                }
                return;
            default:
                TextView textView = (TextView) this.n;
                int viewType = PoiListAdapter.PoiViewHolder.VIEW_TYPE;
                kotlinx.coroutines.g0.k(textView, "$this_with");
                // Only triggers a new layout pass; the text is not changed.
                textView.requestLayout();
                return;
        }
    }
}
