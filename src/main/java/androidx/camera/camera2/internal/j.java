/*
 * Runs one of nine unrelated tasks, chosen by the integer given at construction. The stored object
 * is cast to the type that task expects and is its only input. Cases 0 to 7 match exactly, and any
 * other index runs the default, the list-padding task. An object of the wrong type for its index
 * throws ClassCastException when run.
 */
package androidx.camera.camera2.internal;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.CoroutineWorker;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.metrics.AppStartTrace;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import kotlinx.coroutines.g0;
import om.vodafone.mva.App;
import om.vodafone.mva.R;
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.datepicker.BsDatePickerFragment;

public final class j implements Runnable {
    /**
     * Task selector: 0 to 7 pick a case, and every other value picks the default branch.
     */
    public final int m_2;
    /**
     * Single argument of the selected task; it must have the type that case casts it to.
     */
    public final Object n;

    public j(Object obj, int i10) {
        this.m_2 = i10;
        this.n = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case is the body of a separate task, selected by the index given at construction.
        switch (this.m_2) {
            case 0:
                ((u) this.n).w();
                return;
            case 1:
                // Elements are visited in insertion order because the set is a LinkedHashSet. Each
                // one is passed to n on the object that its own a() returns.
                Set set = (LinkedHashSet) this.n;
                int i10 = n1.a.b;
                for (f2 bVar : (Set<f2>) set) {
                    bVar.a().n(bVar);
                }
                return;
            case 2:
                androidx.room.l lVar = (androidx.room.l) this.n;
                // Takes lVar.l first and the tracker second, so g is cleared and the tracker's
                // flags are reset while both monitors are held.
                synchronized (lVar.l) {
                    lVar.g = false;
                    androidx.room.l.a tableTracker = lVar.i;
                    synchronized (tableTracker) {
                        Arrays.fill(tableTracker.b, false);
                        tableTracker.d = true;
                    }
                }
                return;
            case 3:
                CoroutineWorker coroutineWorker = (CoroutineWorker) this.n;
                g0.k(coroutineWorker, "this$0");
                // w0(null) is called on q only when r_2.m is an instance of that nested type;
                // otherwise the case does nothing.
                if (coroutineWorker.r_2.m instanceof androidx.work.impl.utils.futures.a.c) {
                    coroutineWorker.q.w0(null);
                    return;
                }
                return;
            case 4:
                androidx.work.impl.background.systemalarm.d.b((androidx.work.impl.background.systemalarm.d) this.n);
                return;
            case 5:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.n;
                if (firebaseMessaging.g.b()) {
                    firebaseMessaging.i();
                    return;
                }
                return;
            case 6:
                AppStartTrace appStartTrace = (AppStartTrace) this.n;
                // The null check on B makes this a one-time recording. B is assigned before the
                // builder is filled, so a later run finds it set and returns.
                if (appStartTrace.B == null) {
                    Objects.requireNonNull(appStartTrace.o);
                    appStartTrace.B = new com.google.firebase.perf.util.l();
                    com.google.firebase.perf.v1.m.b bVar2 = com.google.firebase.perf.v1.m.a0();
                    bVar2.t();
                    com.google.firebase.perf.v1.m.H(bVar2.n_2, "_experiment_preDrawFoQ");
                    bVar2.x(appStartTrace.n().m);
                    // The duration is measured by n().c against the B just created.
                    bVar2.y(appStartTrace.n().c(appStartTrace.B));
                    com.google.firebase.perf.v1.m q5 = bVar2.q();
                    com.google.protobuf.r.a aVar = appStartTrace.q;
                    aVar.t();
                    com.google.firebase.perf.v1.m.J((com.google.firebase.perf.v1.m) aVar.n_2, q5);
                    appStartTrace.p(appStartTrace.q);
                    return;
                }
                return;
            case 7:
                TextView textView = (TextView) this.n;
                g0.k(textView, "$this_with");
                textView.requestLayout();
                return;
            default:
                RecyclerView recyclerView = (RecyclerView) this.n;
                int i11 = BsDatePickerFragment.initMarker;
                g0.k(recyclerView, "$this_apply");
                App app = App.nullInstance;
                // With a height of 801 and an item height of 100, integer division gives 400 - 50
                // = 350 pixels of padding at both top and bottom.
                int dimensionPixelSize = App.getContext().getResources().getDimensionPixelSize(R.dimen.item_criteria_height);
                // Pads so that a single item sits vertically centred in the list.
                recyclerView.setPadding(0, (recyclerView.getHeight() / 2) - (dimensionPixelSize / 2), 0, (recyclerView.getHeight() / 2) - (dimensionPixelSize / 2));
                return;
        }
    }
}
