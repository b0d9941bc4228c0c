/*
 * Keeps the compare screen's criteria filter in step with whichever card a snap-scrolling list
 * settles on. When scrolling stops, it asks the snap helper for the snapped view, uses that view's
 * adapter position to read an item from the rvCriteria adapter, and stores it on the fragment's
 * view model. It then bolds the view's title. Any other scroll state greys the title that was last
 * bolded. The caller-supplied lastSnappedView holder carries the highlighted view from one
 * callback to the next.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.compare

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import kotlin.jvm.internal.Ref
import om.vodafone.mva.R

class PlanCompareScrollListener(
    private val snapHelper: SnapHelper,
    private val layoutManager: RecyclerView.LayoutManager,
    private val fragment: ChangePlanCompareFragment,
    private val recyclerView: RecyclerView,
    private val lastSnappedView: Ref.ObjectRef<View?>
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Returns early when nothing is snapped, for example in an empty list, and leaves
            // lastSnappedView unchanged.
            val snappedView = snapHelper.findSnapView(layoutManager) ?: return
            val position = layoutManager.getPosition(snappedView)
            val viewModel = fragment.viewModel
            // Requires rvCriteria to exist with a CompareCriteriaAdapter, or the cast
            // throws. The snapped position indexes this adapter directly.
            val criteriaAdapter = this.recyclerView.findViewById<RecyclerView>(R.id.rvCriteria)?.adapter as CompareCriteriaAdapter
            viewModel.currentFilter = criteriaAdapter.getItemAt(position) as String?
            (snappedView as ConstraintLayout).findViewById<TextView>(R.id.lblTitle)
                ?.setTextAppearance(R.style.PrimaryText_RgBold)
            // Remembered so that the next non-idle state can restore the grey style on this view.
            lastSnappedView.element = snappedView
        } else {
            // Clearing the holder after the first un-highlight makes later dragging or settling
            // callbacks do nothing until the next idle snap.
            lastSnappedView.element?.let {
                (it as ConstraintLayout).findViewById<TextView>(R.id.lblTitle)
                    ?.setTextAppearance(R.style.PrimaryText_Rg_Gray)
                lastSnappedView.element = null
            }
        }
    }
}
