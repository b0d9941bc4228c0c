/*
 * Scrolls a RecyclerView by the offset its SnapHelper reports for the view at one adapter
 * position, so that view ends up where the helper would settle it. It acts only when the layout
 * manager exists and has already laid out a view for that position; otherwise run() does nothing.
 */
package om.vodafone.mva.ui.common.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Scrolls the list so that the item at the given position snaps into place.
public final class SnapScrollRunnable implements Runnable {

    public final RecyclerView recyclerView;

    public final int position;

    public final androidx.recyclerview.widget.SnapHelper snapHelper;

    public SnapScrollRunnable(RecyclerView recyclerView, int position, androidx.recyclerview.widget.SnapHelper snapHelper) {
        this.recyclerView = recyclerView;
        this.position = position;
        this.snapHelper = snapHelper;
    }

    @Override
    public final void run() {
        RecyclerView recyclerView = this.recyclerView;
        int position = this.position;
        androidx.recyclerview.widget.SnapHelper snapHelper = this.snapHelper;
        kotlinx.coroutines.g0.k(recyclerView, "$rvAmounts");
        kotlinx.coroutines.g0.k(snapHelper, "$snapHelper");
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // findViewByPosition returns null for positions not currently laid out, and that makes the
        // whole run a no-op.
        View targetView = layoutManager != null ? layoutManager.findViewByPosition(position) : null;
        if (targetView != null) {
            RecyclerView.LayoutManager layoutManager2 = recyclerView.getLayoutManager();
            if (layoutManager2 != null) {
                int[] distance = snapHelper.calculateDistanceToFinalSnap(layoutManager2, targetView);
                int distanceX = distance[0];
                // Zero on both axes means the view is already snapped, so no scroll call is made.
                if (distanceX != 0 || distance[1] != 0) {
                    recyclerView.scrollBy(distanceX, distance[1]);
                }
            }
        }
    }
}
