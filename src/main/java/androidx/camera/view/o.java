package androidx.camera.view;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;

public final class o implements Runnable {
    public final int m;
    public final Object n;

    public o(Object target, int type) {
        m = type;
        n = target;
    }

    @Override
    public final void run() {
        // m selects the task and fixes how n is cast, so the two must be set together.
        switch (m) {
            case 0: {
                p implementation = (p) this.n;
                l.a pendingCallback = implementation.g;
                // Runs the pending callback once and clears it, so running this again does
                // nothing.
                if (pendingCallback != null) {
                    ((k) pendingCallback).a();
                    implementation.g = null;
                }
                return;
            }
            case 1: {
                androidx.room.p database = (androidx.room.p) this.n;
                g0.k(database, "this$0");
                // A deferred transaction takes no database lock until its first read or write.
                database.m.a("BEGIN DEFERRED TRANSACTION", kotlin.collections.p.m);
                return;
            }
            case 2: {
                com.google.firebase.perf.transport.e transport = (com.google.firebase.perf.transport.e) this.n;
                com.google.firebase.perf.transport.c x = transport.x;
                boolean z = transport.C;
                x.d.a(z);
                x.e.a(z);
                return;
            }
            default: {
                ViewGroup list = (RecyclerView) this.n;
                g0.k(list, "$list");
                int itemWidth = App.getInstance().getResources()
                        .getDimensionPixelSize(om.vodafone.mva.R.dimen.item_sim_delivery_poi_width);
                // Pad both sides so the first and last items can be centered
                int halfWidth = list.getWidth() / 2;
                int halfItemWidth = itemWidth / 2;
                // E.g. list width 1080 and item width 300 give 540 - 150 = 390 on each side; a
                // list narrower than one item gets negative padding.
                list.setPadding(halfWidth - halfItemWidth, 0, list.getWidth() / 2 - halfItemWidth, 0);
                return;
            }
        }
    }
}
