/*
 * Nudges a RecyclerView so the item at a given position lines up with its SnapHelper's snap point.
 * If the layout manager is missing or the item is not currently laid out, nothing happens, so the
 * runnable only has an effect after that item has been laid out.
 */
package om.vodafone.mva.ui.common.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.g0;

public final class ScrollToPositionRunnable implements Runnable {
    public final RecyclerView recyclerView;
    public final int position;
    public final androidx.recyclerview.widget.SnapHelper snapHelper;

    public ScrollToPositionRunnable(RecyclerView recyclerView, int position, androidx.recyclerview.widget.SnapHelper snapHelper) {
        this.recyclerView = recyclerView;
        this.position = position;
        this.snapHelper = snapHelper;
    }

    @Override
    public final void run() {
        RecyclerView recyclerView = this.recyclerView;
        int position = this.position;
        androidx.recyclerview.widget.SnapHelper snapHelper = this.snapHelper;
        g0.k(recyclerView, "$rvDurations");
        g0.k(snapHelper, "$snapHelper");
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View view = null;
        if (layoutManager != null) {
            view = layoutManager.findViewByPosition(position);
        }
        if (view != null) {
            RecyclerView.LayoutManager layoutManager2 = recyclerView.getLayoutManager();
            if (layoutManager2 != null) {
                // distance needed to snap the view into place
                int[] distance = snapHelper.calculateDistanceToFinalSnap(layoutManager2, view);
                int dx = distance[0];
                // Skips the call when both axes are already aligned; otherwise it scrolls by the
                // exact offset, so a distance of [120, 0] scrolls 120 pixels horizontally.
                if (dx != 0 || distance[1] != 0) {
                    recyclerView.scrollBy(dx, distance[1]);
                }
            }
        }
    }
}
