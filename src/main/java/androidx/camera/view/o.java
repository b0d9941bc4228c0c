package androidx.camera.view;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;

/**
 * R8 runnable group. Kinds 0-2 were library code (PreviewView's pending-callback, Room BEGIN
 * DEFERRED TRANSACTION, Firebase Performance transport) and are dropped, the libraries run their
 * own; kind 3 is the app's (SimDeliveryController centres the POI list).
 */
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
