/*
 * Highlights the list item at a given adapter position and nudges the list so that item sits on
 * the snap point. It only acts when that item's view is already laid out, because
 * findViewByPosition returns null otherwise and the run then does nothing. The view is bolded and
 * stored in lastSnappedView before scrolling, matching what PlanCompareScrollListener does on
 * idle.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.compare

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import kotlin.jvm.internal.Ref
import om.vodafone.mva.R

class SnapToPositionRunnable(
    private val recyclerView: RecyclerView,
    private val position: Int,
    private val lastSnappedView: Ref.ObjectRef<View?>,
    private val snapHelper: SnapHelper
) : Runnable {
    override fun run() {
        val layoutManager = recyclerView.layoutManager
        val targetView = layoutManager?.findViewByPosition(position)
        if (targetView != null) {
            (targetView as ConstraintLayout).findViewById<TextView>(R.id.lblTitle)
                ?.setTextAppearance(R.style.PrimaryText_RgBold)
            lastSnappedView.element = targetView
        }
        recyclerView.layoutManager?.let { lm ->
            targetView?.let { tv ->
                val distances = snapHelper.calculateDistanceToFinalSnap(lm, tv)!!
                // Both distances zero means the view is already aligned. For example [0, 0] skips
                // scrollBy, while [120, 0] scrolls 120 px horizontally.
                if (distances[0] != 0 || distances[1] != 0) {
                    recyclerView.scrollBy(distances[0], distances[1])
                }
            }
        }
    }
}
